// Stand-in for Minecraft's Fluids (no fluid, and water).
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(Set.of());
    public static final Fluid f_76193_ = new Fluid(Set.of(FluidTags.f_13131_));
}
