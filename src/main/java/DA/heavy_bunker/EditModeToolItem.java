/*
 * Item that turns rotatable blocks in place by working out a new facing, writing the block back
 * and taking one durability from the held stack. Any other block returns PASS, so the use goes on
 * to normal handling.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Turns a RotatableTextureBlock (or a subclass) for one durability: clockwise around the vertical
 * axis, or, sneaking, vertically: a horizontal facing goes UP, UP goes DOWN and DOWN goes NORTH.
 */
public class EditModeToolItem extends Item {
    public EditModeToolItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        // For any other block nothing changes and no durability is spent.
        if (!(state.m_60734_() instanceof RotatableTextureBlock block)) return InteractionResult.PASS;
        if (!level.m_5776_()) {
            Player player = context.m_43723_();
            Direction facing = state.m_61143_(RotatableTextureBlock.f_52588_);
            BlockState turned;
            if (player != null && player.m_6144_()) {
                // Example: starting at EAST, sneaking uses go to UP, DOWN, NORTH, then UP again;
                // the other horizontal facings are reached only by the plain turn.
                Direction next = facing == Direction.UP ? Direction.DOWN : facing == Direction.DOWN ? Direction.NORTH : Direction.UP;
                turned = state.m_61124_(RotatableTextureBlock.f_52588_, next);
            } else {
                // UP and DOWN are left as they are by a turn around the vertical axis.
                turned = block.m_6843_(state, Rotation.CLOCKWISE_90);
            }
            level.m_7731_(pos, turned, 3);
            // Durability is charged only when the context carries a player.
            if (player != null) context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
