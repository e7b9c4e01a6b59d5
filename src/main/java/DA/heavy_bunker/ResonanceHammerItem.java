/*
 * Pickaxe whose use on any block, HeavyBlock or not, acts on the HeavyBlocks in a cube around the
 * clicked position. The radius depends on sneaking, and each use changes every HeavyBlock in range
 * once.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Used on a block, cracks every HeavyBlock within RESONANCE_HAMMER_RADIUS of it (sneaking:
 * RESONANCE_HAMMER_SNEAK_RADIUS) by one level; a block already at crack 3 is destroyed. Each use
 * costs one durability.
 */
public class ResonanceHammerItem extends PickaxeItem {
    public ResonanceHammerItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        if (!level.m_5776_()) {
            // A use with no player counts as not sneaking, so it takes the normal radius.
            boolean sneaking = player != null && player.m_6144_();
            int radius = sneaking ? Config.RESONANCE_HAMMER_SNEAK_RADIUS.get() : Config.RESONANCE_HAMMER_RADIUS.get();
            // Radius 1 covers 27 positions including the clicked one, and radius 2 covers 125.
            for (BlockPos pos : BunkerSiegeHelper.cube(context.m_8083_(), radius)) {
                BlockState state = level.m_8055_(pos);
                if (!(state.m_60734_() instanceof HeavyBlock)) continue;
                int crack = state.m_61143_(HeavyBlock.CRACK_LEVEL);
                if (crack < 3) {
                    // Crack 0 becomes 1, 1 becomes 2 and 2 becomes 3, and only a block already at
                    // 3 is destroyed, so an intact block falls on the fourth use.
                    level.m_7731_(pos.m_7949_(), state.m_61124_(HeavyBlock.CRACK_LEVEL, crack + 1), 3);
                } else {
                    level.m_46961_(pos.m_7949_(), true);
                }
            }
            // A use without a player (a machine) has no one to charge the durability to.
            if (player != null) context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
