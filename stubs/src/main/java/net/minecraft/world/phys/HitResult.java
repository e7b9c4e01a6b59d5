// Stand-in for Minecraft's HitResult (what a look or a click hit).
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type m_6662_();

    public enum Type { MISS, BLOCK }
}
