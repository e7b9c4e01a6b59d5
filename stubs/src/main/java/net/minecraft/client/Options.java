// Stand-in for Minecraft's Options (only the hide-GUI flag).
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
