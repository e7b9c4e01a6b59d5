// Stand-in for Minecraft's Items (the vanilla items the mod reads, registered under their field names).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Registered as minecraft:<field name> here, not under Minecraft's own ids.
     */
    public static final Item f_41852_ = reg("f_41852_", new Item(new Item.Properties()));
    public static final Item f_42407_ = reg("f_42407_", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42468_ = reg("f_42468_", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42469_ = reg("f_42469_", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42590_ = reg("f_42590_", new Item(new Item.Properties()));
    // The drinks the survival mode knows; a water potion leaves its glass bottle.
    public static final Item f_42589_ = reg("f_42589_", new Drink(f_42590_));
    public static final Item f_42455_ = reg("f_42455_", new Drink(null));
    public static final Item f_42575_ = reg("f_42575_", new Drink(null));
    public static final Item f_42780_ = reg("f_42780_", new Drink(f_42590_));

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }

    // A vanilla drink: drunk over 32 ticks, then one is used up (creative keeps it).
    private static final class Drink extends Item {
        private final Item container;

        Drink(Item container) {
            super(new Item.Properties().m_41487_(1));
            this.container = container;
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return ItemUtils.m_150959_(level, player, hand);
        }

        @Override
        public int m_8105_(ItemStack stack) {
            return 32;
        }

        @Override
        public UseAnim m_6164_(ItemStack stack) {
            return UseAnim.DRINK;
        }

        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            if (entity instanceof Player p && p.m_150110_().f_35937_) return stack;
            // Nothing is done to the drinker here, unlike Minecraft's drinks, and while some
            // remain no container is handed back.
            stack.m_41774_(1);
            return stack.m_41619_() && container != null ? new ItemStack(container) : stack;
        }
    }
}
