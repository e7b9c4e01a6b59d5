// Stand-in for Minecraft's Mth (the clamp and floor helpers the mod uses).
package net.minecraft.util;

public final class Mth {
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    public static int m_14045_(int v, int min, int max) { return Math.max(min, Math.min(v, max)); }

    public static int m_14107_(double v) { return (int) Math.floor(v); }
}
