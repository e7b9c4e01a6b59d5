// Stand-in for Forge's IGuiOverlay (one HUD layer drawn each frame).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

public interface IGuiOverlay {
    void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height);
}
