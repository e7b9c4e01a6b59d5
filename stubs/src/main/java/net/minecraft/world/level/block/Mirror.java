// Stand-in for Minecraft's Mirror (a mirror flip along one horizontal axis).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    /**
     * There is no NONE constant here, unlike vanilla's Mirror.
     */
    LEFT_RIGHT, FRONT_BACK;

    // The rotation that maps the direction onto its mirror image: LEFT_RIGHT flips north and south,
    // FRONT_BACK flips west and east.
    public Rotation m_54846_(Direction direction) {
        return direction.m_122434_() == (this == LEFT_RIGHT ? Direction.Axis.Z : Direction.Axis.X) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
