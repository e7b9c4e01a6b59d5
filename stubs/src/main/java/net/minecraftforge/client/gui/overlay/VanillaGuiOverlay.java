// Stand-in for Forge's VanillaGuiOverlay (ids of the game's own HUD layers, in drawing order).
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    HOTBAR, ARMOR_LEVEL, FOOD_LEVEL;

    public ResourceLocation id() {
        return new ResourceLocation("minecraft", name().toLowerCase(Locale.ROOT));
    }
}
