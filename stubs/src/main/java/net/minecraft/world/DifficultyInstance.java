// Stand-in for Minecraft's DifficultyInstance (how hard the game is at one place).
package net.minecraft.world;

public class DifficultyInstance {
    private final float effective;

    public DifficultyInstance(float effective) { this.effective = effective; }
}
