// Stand-in for Minecraft's Abilities (a player's game-mode powers).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35937_;
}
