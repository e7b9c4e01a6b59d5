// Stand-in for Minecraft's PackType (client resources or server data).
package net.minecraft.server.packs;

/**
 * Only client resources exist here; Minecraft also has SERVER_DATA.
 */
public enum PackType { CLIENT_RESOURCES }
