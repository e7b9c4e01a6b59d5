// Stand-in for Minecraft's FluidState (the fluid in a position: its kind and whether it is a source).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid type;
    private final boolean source;

    FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public boolean m_76178_() { return type == Fluids.f_76191_; }

    public boolean m_76170_() { return source && !m_76178_(); }

    public boolean m_205070_(TagKey<Fluid> tag) { return type.tags.contains(tag); }
}
