// Stand-in for Minecraft's VanillaPackResources: serves "minecraft" client files from the folder named by
// the system property heavy_bunker.vanillaAssets (a file at <folder>/<path>, e.g. <folder>/textures/block/stone.png).
package net.minecraft.server.packs;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

public class VanillaPackResources {
    public static final String ASSETS_PROPERTY = "heavy_bunker.vanillaAssets";

    public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location) {
        String dir = System.getProperty(ASSETS_PROPERTY);
        if (dir == null || type != PackType.CLIENT_RESOURCES || !location.m_135827_().equals("minecraft")) return null;
        Path file = Path.of(dir, location.m_135815_());
        return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null;
    }
}
