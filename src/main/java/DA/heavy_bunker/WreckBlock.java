/*
 * Defines a multi-block wreck whose hull box is worked out once, for each horizontal facing, into
 * one collision shape per covered cell, keyed by that cell's offset from the master block.
 * Placement checks every cell for the chosen facing. The server then fills each cell other than
 * the master with a WreckFootprintBlock whose state encodes its offset, so the footprint can find
 * the master and ask it for its slice. Removing the master clears only the footprint cells that
 * point back to it, and the model is drawn by the block entity.
 */
package DA.heavy_bunker;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public final class WreckBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public final String modelId;
    /**
     * Half-extents in blocks before rotation, looped from -radius to radius. Footprint state
     * stores offset+3 in 0..6, so rotated horizontal offsets must stay within -3..3.
     */
    public final int radiusX;
    public final int radiusZ;
    /**
     * Number of block layers, looped as dy from 0 to height-1; the footprint's DY only allows
     * 0..2.
     */
    public final int height;

    /**
     * Maps each facing to its cells, and each cell offset from the master to the hull shape
     * clipped to that cell. It is filled in the constructor as immutable copies and only read
     * afterwards.
     */
    private final Map<Direction, Map<BlockPos, VoxelShape>> slices = new HashMap<>();

    public WreckBlock(String modelId, int radiusX, int radiusZ, int height) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(4.0F, 20.0F)
                .m_60918_(SoundType.f_56743_)
                .m_278166_(PushReaction.BLOCK)
                .m_60955_());
        this.modelId = modelId;
        this.radiusX = radiusX;
        this.radiusZ = radiusZ;
        this.height = height;
        // The default state faces north.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
        // Hull half-sizes are in pixels (16 per block), measured from the master's centre at 8.
        // Half width is 21 for model ids containing tank, bus or truck and 15 otherwise; half
        // length is 49 when radiusZ is 3 and 31 otherwise.
        double halfWidth = modelId.contains("tank") || modelId.contains("bus") || modelId.contains("truck") ? 21.0 : 15.0;
        double halfLength = radiusZ == 3 ? 49.0 : 31.0;
        // Top of the solid hull in pixels above the master's floor; the bottom sits at 2.
        double solidTop = height == 3 ? 39.0 : 24.0;

        // Cut the hull box into one collision shape per covered block, for every facing.
        for (Direction facing : Direction.Plane.HORIZONTAL) {
            Map<BlockPos, VoxelShape> map = new HashMap<>();
            for (int dx = -radiusX; dx <= radiusX; dx++) {
                for (int dz = -radiusZ; dz <= radiusZ; dz++) {
                    for (int dy = 0; dy < height; dy++) {
                        BlockPos offset = rotateOffset(dx, dy, dz, facing);
                        // On an X-facing the hull lies along X, so half width and half length swap
                        // axes.
                        boolean xFacing = facing.m_122434_() == Direction.Axis.X;
                        double width = xFacing ? halfLength : halfWidth;
                        double length = xFacing ? halfWidth : halfLength;
                        // Each bound shifts the hull into the cell's local frame and clamps it to
                        // 0..16. For example, facing north with half width 15: offset x=1 gives
                        // 0..7 and x=-1 gives 9..16, so the hull spans 30 pixels over three cells.
                        double min_x = Math.max(0.0, 8.0 - width - offset.m_123341_() * 16);
                        double max_x = Math.min(16.0, 8.0 + width - offset.m_123341_() * 16);
                        double min_z = Math.max(0.0, 8.0 - length - offset.m_123343_() * 16);
                        double max_z = Math.min(16.0, 8.0 + length - offset.m_123343_() * 16);
                        // Layer 0 runs from 2 to 16. With solidTop 24, layer 1 runs 0..8 and layer
                        // 2 gets max -8, so it is skipped.
                        double min_y = Math.max(0, 2 - dy * 16);
                        double max_y = Math.min(16.0, solidTop - dy * 16);
                        // Cells the hull does not reach get no entry, so they are never checked at
                        // placement or filled with footprint.
                        if (max_x > min_x && max_z > min_z && max_y > min_y) {
                            map.put(offset, Block.m_49796_(min_x, min_y, min_z, max_x, max_y, max_z));
                        }
                    }
                }
            }
            this.slices.put(facing, Map.copyOf(map));
        }
    }

    /**
     * Rotates a north-relative offset about the master. South negates both horizontal axes, and
     * west and east swap them with one sign flipped. North or any other value keeps the offset as
     * it is; for example, (1,0,2) facing east becomes (-2,0,1).
     */
    private static BlockPos rotateOffset(int dx, int dy, int dz, Direction facing) {
        return switch (facing) {
            case SOUTH -> new BlockPos(-dx, dy, -dz);
            case WEST -> new BlockPos(dz, dy, -dx);
            case EAST -> new BlockPos(-dz, dy, dx);
            default -> new BlockPos(dx, dy, dz);
        };
    }

    public Map<BlockPos, VoxelShape> cells(BlockState state) {
        return this.slices.get(state.m_61143_(f_54117_));
    }

    /**
     * Offsets with no entry give an empty shape, which footprint cells without a slice rely on.
     */
    public VoxelShape slice(BlockState state, BlockPos offset) {
        return this.cells(state).getOrDefault(offset, Shapes.m_83040_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return this.slice(state, BlockPos.f_121853_);
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // The wreck faces opposite to the placer's horizontal direction.
        BlockState state = this.m_49966_()
                .m_61124_(f_54117_, context.m_8125_().m_122424_());
        Level level = context.m_43725_();
        // Returning null refuses placement if any covered cell is outside build height or the
        // world border, fails the level's position check, is not replaceable or holds fluid.
        for (BlockPos offset : this.cells(state).keySet()) {
            BlockPos target = context.m_8083_().m_121955_(offset);
            if (level.m_151570_(target) || !level.m_6857_().m_61937_(target) || !level.m_46805_(target)
                    || !level.m_8055_(target).m_247087_() || !level.m_6425_(target).m_76178_()) {
                return null;
            }
        }
        return state;
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        // Only the server writes footprint. If the old state was already this block, nothing is
        // placed again.
        if (level.f_46443_ || oldState.m_60713_(this)) {
            return;
        }
        for (BlockPos offset : this.cells(state).keySet()) {
            if (offset.equals(BlockPos.f_121853_)) {
                continue;
            }
            // Horizontal offsets are shifted by 3 to fit the footprint's non-negative properties.
            level.m_7731_(pos.m_121955_(offset),
                    PostApoContent.FOOTPRINT.get().m_49966_()
                            .m_61124_(WreckFootprintBlock.DX, offset.m_123341_() + 3)
                            .m_61124_(WreckFootprintBlock.DY, offset.m_123342_())
                            .m_61124_(WreckFootprintBlock.DZ, offset.m_123343_() + 3),
                    3);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Cleanup is skipped on the client and when the replacement is still this block, such as a
        // state change.
        if (!level.f_46443_ && !newState.m_60713_(this)) {
            for (BlockPos offset : this.cells(state).keySet()) {
                if (offset.equals(BlockPos.f_121853_)) {
                    continue;
                }
                BlockPos target = pos.m_121955_(offset);
                BlockState cell = level.m_8055_(target);
                // Only footprint cells whose decoded owner is this position are removed, so
                // overlapping footprint of another wreck is kept.
                if (cell.m_60734_() instanceof WreckFootprintBlock
                        && WreckFootprintBlock.owner(target, cell).equals(pos)) {
                    level.m_7471_(target, false);
                }
            }
        }
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // The block itself draws nothing; the block entity's renderer draws the model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WreckBlockEntity(pos, state);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation and mirroring return the state unchanged, so the stored facing is kept.
        return state;
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}
