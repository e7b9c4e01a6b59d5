// Stand-in for Minecraft's BlockPos (an immutable integer block position).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public final class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public static BlockPos m_274446_(Vec3 v) { return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_); }

    // every position of the box between the two corners, x fastest, then y, then z
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        // Each position is a new object here; Minecraft yields one mutable position reused at each
        // step, so its callers must copy it with m_7949_.
        List<BlockPos> out = new ArrayList<>();
        for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++)
            for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
                for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++) out.add(new BlockPos(i, j, k));
        return out;
    }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos m_121955_(BlockPos o) { return m_7918_(o.x, o.y, o.z); }

    public BlockPos m_121996_(BlockPos o) { return m_7918_(-o.x, -o.y, -o.z); }

    public BlockPos m_121945_(Direction d) { return m_7918_(d.stepX, d.stepY, d.stepZ); }

    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    // positions are never mutable here, so this is the position itself
    public BlockPos m_7949_() { return this; }

    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
