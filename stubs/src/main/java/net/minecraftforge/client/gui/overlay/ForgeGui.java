// Stand-in for Forge's ForgeGui (the HUD: ordered overlays drawn each frame, left/right stack heights).
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ForgeGui extends Gui {
    // A vanilla layer has no overlay (it draws nothing here) and no anchor.
    public record Layer(ResourceLocation id, ResourceLocation above, IGuiOverlay overlay) {}

    public final List<Layer> layers = new ArrayList<>();
    public int leftHeight, rightHeight;
    private final Minecraft minecraft;

    public ForgeGui(Minecraft minecraft) {
        this.minecraft = minecraft;
        for (VanillaGuiOverlay v : VanillaGuiOverlay.values()) layers.add(new Layer(v.id(), null, null));
    }

    public boolean shouldDrawSurvivalElements() {
        return minecraft.f_91074_ != null && !minecraft.f_91074_.m_7500_();
    }

    // Inserted after the anchor and after layers already placed above it.
    public void addAbove(ResourceLocation anchor, ResourceLocation id, IGuiOverlay overlay) {
        int i = 0;
        while (!layers.get(i).id().equals(anchor)) i++;
        i++;
        while (i < layers.size() && anchor.equals(layers.get(i).above())) i++;
        layers.add(i, new Layer(id, anchor, overlay));
    }

    public void render(GuiGraphics graphics, int width, int height) {
        leftHeight = rightHeight = 39;
        // partialTick is always 0, and no pre or post overlay events are posted, so none can be
        // cancelled, unlike Forge.
        for (Layer l : layers) if (l.overlay() != null) l.overlay().render(this, graphics, 0, width, height);
    }
}
