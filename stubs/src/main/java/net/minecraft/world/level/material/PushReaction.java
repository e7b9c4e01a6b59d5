// Stand-in for Minecraft's PushReaction (how a piston treats a block).
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL, BLOCK
}
