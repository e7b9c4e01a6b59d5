// Stand-in for Minecraft's ChatFormatting (the text colours the mod styles its messages with).
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only these colours, with no codes, unlike Minecraft's fuller enum.
     */
    DARK_AQUA, DARK_GREEN, DARK_RED, GOLD, GRAY, DARK_GRAY, GREEN, AQUA, RED, YELLOW, WHITE
}
