// Stand-in for Minecraft's BlockHitResult (the block and face that were hit, or a miss).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos pos;
    private final boolean miss;

    private BlockHitResult(Direction direction, BlockPos pos, boolean miss) {
        this.direction = direction;
        this.pos = pos;
        this.miss = miss;
    }

    // the exact point and the inside flag are not used by any caller
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this(direction, pos, false); }

    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(direction, pos, true); }

    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }

    public BlockPos m_82425_() { return pos; }

    public Direction m_82434_() { return direction; }
}
