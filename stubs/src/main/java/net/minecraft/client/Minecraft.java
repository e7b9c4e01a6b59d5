// Stand-in for Minecraft's Minecraft (the client: screen, window size, key presses, HUD frame, vanilla pack).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.packs.VanillaPackResources;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.level.Level f_91073_;
    public net.minecraft.world.entity.player.Player f_91074_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final ForgeGui f_91065_ = new ForgeGui(this);
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    // Scaled window size handed to screens and overlays.
    public int width = 854, height = 480;
    public double mouseX, mouseY;
    private final VanillaPackResources vanillaPack = new VanillaPackResources();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * This only stores the screen and initialises it at the fixed size; Minecraft also calls
     * removed() on the old screen and shows the title screen when null is set with no level
     * loaded.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, width, height);
    }

    public VanillaPackResources m_246804_() {
        return vanillaPack;
    }

    // With a screen open the key goes to it; otherwise it clicks the registered mappings bound to it.
    public void pressKey(int key) {
        if (f_91080_ != null) f_91080_.m_7933_(key, 0, 0);
        else for (KeyMapping k : keyMappings) if (k.key == key) k.clicks++;
    }

    public boolean click(double x, double y) {
        mouseX = x;
        mouseY = y;
        if (f_91080_ == null) return false;
        boolean used = f_91080_.m_6375_(x, y, 0);
        if (f_91080_ != null) f_91080_.m_6348_(x, y, 0);
        return used;
    }

    // Clicks the middle of the first drawn text equal to the given one (a widget's label or an edit box's value).
    public boolean clickText(String text) {
        for (GuiGraphics.Text t : renderScreen().texts) if (t.text().equals(text)) return click(t.x() + f_91062_.m_92895_(text) / 2, t.y() + 4);
        return false;
    }

    public void type(String text) {
        for (char c : text.toCharArray()) if (f_91080_ != null) f_91080_.m_5534_(c, 0);
    }

    public GuiGraphics renderScreen() {
        GuiGraphics g = new GuiGraphics();
        if (f_91080_ != null) f_91080_.m_88315_(g, (int) mouseX, (int) mouseY, 0);
        return g;
    }

    public GuiGraphics renderHud() {
        GuiGraphics g = new GuiGraphics();
        f_91065_.render(g, width, height);
        return g;
    }
}
