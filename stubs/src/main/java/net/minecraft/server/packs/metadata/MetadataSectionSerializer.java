// Stand-in for Minecraft's MetadataSectionSerializer (names a pack metadata section).
package net.minecraft.server.packs.metadata;

public interface MetadataSectionSerializer<T> {
    String m_7991_();
}
