// Stand-in for Minecraft's Font (fixed 6-pixel advance per character, no glyphs).
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        // Minecraft sums each glyph's own advance instead.
        return text.length() * 6;
    }
}
