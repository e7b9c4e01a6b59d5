// Stand-in for Minecraft's UseAnim (how an item in use is shown).
package net.minecraft.world.item;

/**
 * Fewer values than Minecraft's.
 */
public enum UseAnim { NONE, EAT, DRINK, BOW }
