// Stand-in for Minecraft's Item (an item kind: stack size, durability, food, use and tooltip hooks).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties food;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        food = properties.food;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public int m_41462_() {
        return maxDamage;
    }

    public FoodProperties m_41473_() {
        return food;
    }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5524_());
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    // Food starts being eaten (the host then finishes it after m_8105_ ticks); other items do nothing.
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // False is fixed here, so an always-edible food still needs hunger; Minecraft passes the
        // food's own flag.
        if (food == null || !player.m_36391_(false)) return InteractionResultHolder.m_19098_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return food != null ? entity.m_5584_(level, stack) : stack;
    }

    public int m_8105_(ItemStack stack) {
        // Fast food also takes 32 ticks here; Minecraft gives it 16.
        return food == null ? 0 : 32;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return food != null ? UseAnim.EAT : UseAnim.NONE;
    }

    // Ray from the player's eyes along its look, 5 blocks long.
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        Vec3 end = new Vec3(eye.f_82479_ + look.f_82479_ * 5, eye.f_82480_ + look.f_82480_ * 5, eye.f_82481_ + look.f_82481_ * 5);
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        // Gives the full namespaced id; Minecraft's gives only the path.
        return id == null ? super.toString() : id.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties food;

        public Properties m_41487_(int size) {
            // No check against a set durability here; Minecraft throws when a damageable item is
            // given a stack size.
            maxStackSize = size;
            return this;
        }

        // A damageable item does not stack.
        public Properties m_41503_(int durability) {
            maxDamage = durability;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
