// Stand-in for Minecraft's Heightmap (the kinds of column tops a level can be asked for).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    // Every kind is the space above the highest non-air block here (there are no leaves or plants).
    public enum Types { MOTION_BLOCKING_NO_LEAVES }
}
