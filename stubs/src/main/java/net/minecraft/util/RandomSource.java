// Stand-in for Minecraft's RandomSource (a seeded random; the seed can be set again to replay a run).
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) { random = new Random(seed); }

    public void setSeed(long seed) { random.setSeed(seed); }

    public int m_188503_(int bound) { return random.nextInt(bound); }

    public float m_188501_() { return random.nextFloat(); }

    public double m_188500_() { return random.nextDouble(); }
}
