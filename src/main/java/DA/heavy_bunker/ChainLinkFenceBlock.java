/*
 * Gives the fence a thin slab through the middle of the block, oriented by the Axis taken from its
 * state. That one shape is returned by both shape overrides.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChainLinkFenceBlock extends RotatableTextureBlock {
    /**
     * Coordinates are in sixteenths of a block, so 7.5 to 8.5 gives a slab one unit thick centred
     * on 8.
     */
    private static final VoxelShape NORTH_SOUTH = m_49796_(0.0, 0.0, 7.5, 16.0, 16.0, 8.5);
    private static final VoxelShape EAST_WEST = m_49796_(7.5, 0.0, 0.0, 8.5, 16.0, 16.0);
    private static final VoxelShape UP_DOWN = m_49796_(0.0, 7.5, 0.0, 16.0, 8.5, 16.0);

    public ChainLinkFenceBlock(BlockBehaviour.Properties properties) { super(properties); }

    private static VoxelShape shapeFor(BlockState state) {
        // The switch covers all three Axis constants, so it needs no default branch.
        return switch (state.m_61143_(f_52588_).m_122434_()) {
            case X -> EAST_WEST;
            case Y -> UP_DOWN;
            case Z -> NORTH_SOUTH;
        };
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return shapeFor(state); }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return shapeFor(state); }

    @Override
    public boolean m_7923_(BlockState state) { return false; }
}
