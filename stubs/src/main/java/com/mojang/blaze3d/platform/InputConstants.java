// Stand-in for Mojang's InputConstants (key types, and the key codes the host sends).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_ESCAPE = 256, KEY_BACKSPACE = 259;

    /**
     * Only KEYSYM here; Mojang's enum also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
