/*
 * Invisible filler block for the cells a wreck covers. Its DX, DY and DZ state stores the cell's
 * offset from the master, shifted so horizontal values fit 0..6. owner() undoes that shift to find
 * the master, whose WreckBlock supplies the collision slice and the pick-block item. Breaking or
 * removing a cell destroys the master, which then clears the rest of its footprint.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class WreckFootprintBlock extends Block {
    /**
     * The ranges match offsets of -3..3 horizontally after the +3 shift, and 0..2 vertically.
     */
    public static final IntegerProperty DX = IntegerProperty.m_61631_("dx", 0, 6);
    public static final IntegerProperty DY = IntegerProperty.m_61631_("dy", 0, 2);
    public static final IntegerProperty DZ = IntegerProperty.m_61631_("dz", 0, 6);

    public WreckFootprintBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(DX, 3)
                .m_61124_(DY, 0)
                .m_61124_(DZ, 3));
    }

    /**
     * Reverses the encoding from WreckBlock's placement. For example, DX 1, DY 1, DZ 6 at pos
     * gives pos plus (2,-1,-3), which is the master.
     */
    public static BlockPos owner(BlockPos pos, BlockState state) {
        return pos.m_7918_(
                3 - state.m_61143_(DX),
                -state.m_61143_(DY),
                3 - state.m_61143_(DZ));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        BlockPos master = owner(pos, state);
        BlockState main = world.m_8055_(master);
        // If the master is gone or replaced, the shape is empty, so orphan cells do not block
        // movement.
        return main.m_60734_() instanceof WreckBlock wreck ? wreck.slice(main, pos.m_121996_(master)) : Shapes.m_83040_();
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        BlockState main = level.m_8055_(owner(pos, state));
        // Pick-block gives the wreck's item, or an empty stack if there is no master.
        return main.m_60734_() instanceof WreckBlock ? new ItemStack(main.m_60734_()) : ItemStack.f_41583_;
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            BlockPos master = owner(pos, state);
            if (level.m_8055_(master).m_60734_() instanceof WreckBlock) {
                // Destroys the master with the player as breaker, dropping items unless the
                // player's instant-build ability is set.
                level.m_46953_(master, !player.m_150110_().f_35937_, player);
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Any other removal of this cell also destroys the master with drops, as long as it is
        // still a WreckBlock.
        if (!level.f_46443_ && !newState.m_60713_(this)) {
            BlockPos master = owner(pos, state);
            if (level.m_8055_(master).m_60734_() instanceof WreckBlock) {
                level.m_46961_(master, true);
            }
        }
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(DX, DY, DZ);
    }
}
