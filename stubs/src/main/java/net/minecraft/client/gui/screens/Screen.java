// Stand-in for Minecraft's Screen (widgets, sizing, input dispatch to the widgets, render, close).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final Component title;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_169413_();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_169413_() {
        widgets.clear();
        focused = null;
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget w : List.copyOf(widgets)) w.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    // The first widget that takes the click gets the focus; copied since an action may rebuild the list.
    public boolean m_6375_(double x, double y, int button) {
        for (AbstractWidget w : List.copyOf(widgets)) {
            if (w.m_6375_(x, y, button)) {
                if (widgets.contains(w)) setFocused(w);
                return true;
            }
        }
        setFocused(null);
        return false;
    }

    private void setFocused(AbstractWidget w) {
        if (focused != null) focused.m_93692_(false);
        focused = w;
        if (w != null) w.m_93692_(true);
    }

    /**
     * Releases, drags and scrolls are dropped here; Minecraft passes them on to its widgets.
     */
    public boolean m_6348_(double x, double y, int button) {
        return false;
    }

    public boolean m_7979_(double x, double y, int button, double dx, double dy) {
        return false;
    }

    public boolean m_6050_(double x, double y, double amount) {
        return false;
    }

    public boolean m_7933_(int key, int scan, int modifiers) {
        // Escape closes without asking m_7043_; Minecraft closes only when that returns true.
        if (key == InputConstants.KEY_ESCAPE) {
            m_7379_();
            return true;
        }
        return focused != null && focused.m_7933_(key, scan, modifiers);
    }

    public boolean m_5534_(char c, int modifiers) {
        return focused != null && focused.m_5534_(c, modifiers);
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public boolean m_7043_() {
        return true;
    }
}
