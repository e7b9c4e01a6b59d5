// Stand-in for Minecraft's Mirror (a mirror flip along one horizontal axis).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    // The rotation that maps the direction onto its mirror image: LEFT_RIGHT flips north and south,
    // FRONT_BACK flips west and east.
    public Rotation m_54846_(Direction direction) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return direction.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
