// Stand-in for Minecraft's BlockAndTintGetter (block access for rendering).
package net.minecraft.world.level;

/**
 * Adds no methods here.
 */
public interface BlockAndTintGetter extends BlockGetter {
}
