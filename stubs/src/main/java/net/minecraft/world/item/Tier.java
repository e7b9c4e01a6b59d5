// Stand-in for Minecraft's Tier (a tool material; here only its mining level).
package net.minecraft.world.item;

/**
 * Empty here, unlike Minecraft's.
 */
public interface Tier {
}
