/*
 * A drinkable canteen. Use starts drinking through ItemUtils, the drink animation plays for 32
 * ticks, and when the use finishes m_5922_ hands amount and dirty to SurvivalMode.drink for a
 * server player, then swaps the stack for an empty canteen unless the drinker is in creative.
 */
package DA.heavy_bunker.survival;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/** Full canteen, dirty or purified: drunk like a potion, it gives back an empty canteen. */
public class DrinkItem extends Item {
    /**
     * Passed unchanged to SurvivalMode.drink; nothing else in this class reads amount or dirty.
     */
    private final int amount;
    private final boolean dirty;

    public DrinkItem(Properties properties, int amount, boolean dirty) {
        super(properties);
        this.amount = amount;
        this.dirty = dirty;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // 32 ticks, the time a potion takes.
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Only a ServerPlayer drinks; any other living entity, or a player that is not a
        // ServerPlayer, skips the effect but still goes through the swap below.
        if (entity instanceof ServerPlayer player) SurvivalMode.drink(player, amount, dirty);
        // Creative players keep the full canteen. The canteen stacks to 1, so the whole stack
        // becomes the empty one.
        if (entity instanceof Player player && player.m_150110_().f_35937_) return stack;
        return new ItemStack(SurvivalContent.EMPTY_CANTEEN.get());
    }
}
