// Stand-in for Minecraft's ModelResourceLocation (a block id plus its state variant, "ns:path#variant").
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    public final String variant;

    public ModelResourceLocation(ResourceLocation id, String variant) {
        super(id.m_135827_(), id.m_135815_());
        this.variant = variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation m && super.equals(o) && variant.equals(m.variant);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
