// Stand-in for Minecraft's KeyMapping (a named key binding counting its presses).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final String name, category;
    final int key;
    int clicks;

    /**
     * The input type is ignored; Minecraft combines it with the key code.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
