// Stand-in for Minecraft's RenderType (a named block render layer).
package net.minecraft.client.renderer;

public class RenderType {
    /**
     * Only two layers here; Minecraft also has solid and many others.
     */
    private static final RenderType CUTOUT = new RenderType("cutout"), TRANSLUCENT = new RenderType("translucent");
    public final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType m_110463_() {
        return CUTOUT;
    }

    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    @Override
    public String toString() {
        return name;
    }
}
