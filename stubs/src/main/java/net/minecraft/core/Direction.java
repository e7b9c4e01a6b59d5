// Stand-in for Minecraft's Direction (the six block faces with their axis and unit step).
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX, stepY, stepZ;

    Direction(int x, int y, int z) {
        stepX = x;
        stepY = y;
        stepZ = z;
    }

    public Axis m_122434_() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    // clockwise seen from above: NORTH -> EAST -> SOUTH -> WEST; vertical faces have no horizontal turn
    public Direction m_122427_() { return horizontal(1); }

    public Direction m_122428_() { return horizontal(3); }

    private Direction horizontal(int turns) {
        if (m_122434_() == Axis.Y) throw new IllegalStateException("Unable to get horizontal rotation of " + this);
        List<Direction> ring = List.of(NORTH, EAST, SOUTH, WEST);
        return ring.get((ring.indexOf(this) + turns) % 4);
    }

    public enum Axis { X, Y, Z }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL;

        public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }

        public boolean test(Direction d) { return d.m_122434_() != Axis.Y; }
    }
}
