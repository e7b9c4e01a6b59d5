/*
 * A block that stores water in a 0–3 WATER state and gains one level on random ticks while it is
 * raining at the position above it. Using it with an empty canteen or a glass bottle drains one
 * level and gives a purified canteen or a water potion. Any other item only shows the current
 * level. All state changes, messages and item moves happen on the server; the client only computes
 * the return value.
 */
package DA.heavy_bunker.survival;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/** 集雨装置：积满 3 级，右键用空军用水壶/玻璃瓶取水。 */
public class RainCollectorBlock extends Block {
    /**
     * The upper bound 3 is repeated as a literal in the tick cap and the level message; change all
     * three together.
     */
    public static final IntegerProperty WATER = IntegerProperty.m_61631_("water", 0, 3);

    public RainCollectorBlock(Properties properties) {
        super(properties);
        // Newly placed collectors start empty.
        m_49959_(f_49792_.m_61090_().m_61124_(WATER, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(WATER);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int water = state.m_61143_(WATER);
        // Filling stops at 3, so a full collector ignores further ticks. For example, three
        // qualifying ticks take it from 0 to 3.
        if (water < 3 && level.m_46758_(pos.m_7494_())) {
            level.m_7731_(pos, state.m_61124_(WATER, water + 1), 3);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        int water = state.m_61143_(WATER);
        boolean fillsCanteen = held.m_150930_(SurvivalContent.EMPTY_CANTEEN.get());
        boolean fillsBottle = held.m_150930_(Items.f_42590_);
        // With any other item it shows e.g. "2 / 3" as an overlay message and changes nothing.
        if (!fillsCanteen && !fillsBottle) {
            if (!level.m_5776_()) player.m_5661_(Component.m_237110_("survival.heavy_bunker.collector_level", water, 3).m_130940_(ChatFormatting.AQUA), true);
            return InteractionResult.m_19078_(level.m_5776_());
        }
        // Checked after the item test so an empty collector tells the player why nothing happened
        // instead of silently passing.
        if (water == 0) {
            if (!level.m_5776_()) player.m_5661_(Component.m_237115_("survival.heavy_bunker.collector_empty").m_130940_(ChatFormatting.GRAY), true);
            return InteractionResult.m_19078_(level.m_5776_());
        }
        if (!level.m_5776_()) {
            ItemStack filled = fillsCanteen ? new ItemStack(SurvivalContent.PURIFIED_CANTEEN.get()) : PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_);
            // Players with the f_35937_ ability flag keep their container.
            if (!player.m_150110_().f_35937_) held.m_41774_(1);
            // If the stack emptied, the result takes its place in the hand. Otherwise it goes to
            // the inventory, or is dropped if the inventory is full. For example, 5 bottles leave
            // 4 in hand and 1 water potion in the inventory.
            if (held.m_41619_()) player.m_21008_(hand, filled);
            else if (!player.m_150109_().m_36054_(filled)) player.m_36176_(filled, false);
            // Exactly one level is drained per fill, so a full collector serves three containers.
            level.m_7731_(pos, state.m_61124_(WATER, water - 1), 3);
            level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
