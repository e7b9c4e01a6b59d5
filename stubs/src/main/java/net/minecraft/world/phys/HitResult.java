// Stand-in for Minecraft's HitResult (what a look or a click hit).
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { MISS, BLOCK }
}
