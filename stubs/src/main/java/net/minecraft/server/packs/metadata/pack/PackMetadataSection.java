// Stand-in for Minecraft's PackMetadataSection (the "pack" section: description and format).
package net.minecraft.server.packs.metadata.pack;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;

public record PackMetadataSection(Component description, int packFormat) {
    public static final MetadataSectionSerializer<PackMetadataSection> TYPE = () -> "pack";
}
