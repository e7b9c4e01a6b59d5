// Stand-in for Minecraft's SlabType (which half a slab fills, or both).
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
    TOP, BOTTOM, DOUBLE
}
