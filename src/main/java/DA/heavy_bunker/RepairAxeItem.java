/*
 * Axe that first checks the clicked block. A HeavyBlock above crack 0 is repaired by one level and
 * the stack loses one durability, while anything else goes to the axe's own use.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Used on a cracked HeavyBlock, lowers its crack level by one for one durability. On any other
 * block it is an ordinary axe.
 */
public class RepairAxeItem extends AxeItem {
    public RepairAxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        // An intact HeavyBlock also goes to the axe's own use, so the crack level never drops
        // below 0.
        if (!(state.m_60734_() instanceof HeavyBlock) || state.m_61143_(HeavyBlock.CRACK_LEVEL) == 0) {
            return super.m_6225_(context);
        }
        if (!level.m_5776_()) {
            level.m_7731_(pos, state.m_61124_(HeavyBlock.CRACK_LEVEL, state.m_61143_(HeavyBlock.CRACK_LEVEL) - 1), 3);
            Player player = context.m_43723_();
            // Durability is charged only when the context carries a player.
            if (player != null) context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
