// Stand-in for Forge's FMLEnvironment (the dist the host runs as; the host sets it before boot).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Mutable with a CLIENT default here; Forge's field is final and set by the loader.
     */
    public static Dist dist = Dist.CLIENT;
}
