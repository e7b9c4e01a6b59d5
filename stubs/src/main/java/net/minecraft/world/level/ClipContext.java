// Stand-in for Minecraft's ClipContext (a ray from one point to another, and what it may stop on).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    final Vec3 from;
    final Vec3 to;
    final Fluid fluid;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        // The entity is dropped; Minecraft uses it for collision shapes.
        this.from = from;
        this.to = to;
        this.fluid = fluid;
    }

    // The ray stops on any non-air, non-liquid block, whatever the shape mode.
    public enum Block { OUTLINE }

    public enum Fluid { SOURCE_ONLY, ANY }
}
