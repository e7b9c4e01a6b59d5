// Stand-in for Minecraft's Pack (a pack offered to the repository, with the metadata read from its resources).
package net.minecraft.server.packs.repository;

import java.io.IOException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;

public record Pack(String id, Component title, boolean required, ResourcesSupplier resources, PackType type,
                   Position position, PackSource source, PackMetadataSection metadata) {

    // Null when the resources give no "pack" metadata section.
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources,
                                 PackType type, Position position, PackSource source) {
        try (PackResources pack = resources.open(id)) {
            PackMetadataSection meta = pack.m_5550_(PackMetadataSection.TYPE);
            return meta == null ? null : new Pack(id, title, required, resources, type, position, source, meta);
        } catch (IOException e) {
            return null;
        }
    }

    public interface ResourcesSupplier {
        PackResources open(String id);
    }

    public enum Position { TOP }
}
