// Stand-in for Minecraft's Fluid (a fluid kind and the tags it belongs to).
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Fluid {
    final Set<TagKey<Fluid>> tags;
    private final FluidState source = new FluidState(this, true);

    Fluid(Set<TagKey<Fluid>> tags) { this.tags = tags; }

    public FluidState m_76145_() { return source; }
}
