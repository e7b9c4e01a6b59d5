// Stand-in for Minecraft's AbstractWidget (a box on a screen with a label, active flag and hover state).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int x, y;
    public int f_93618_, f_93619_;
    public boolean f_93623_ = true;
    protected boolean isHovered, focused;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public Component m_6035_() {
        return message;
    }

    public boolean m_198029_() {
        return isHovered || focused;
    }

    public boolean m_5953_(double mx, double my) {
        return f_93623_ && mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        isHovered = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
        m_87963_(graphics, mouseX, mouseY, partialTick);
    }

    public abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    // A click inside an active widget is taken; onClick does the widget's action.
    public boolean m_6375_(double mx, double my, int button) {
        // Any button is taken and no click sound plays here; Minecraft accepts only the left
        // button by default and plays the button sound.
        if (!m_5953_(mx, my)) return false;
        onClick();
        return true;
    }

    protected void onClick() {
    }

    public void m_93692_(boolean focused) {
        this.focused = focused;
    }

    public boolean m_7933_(int key, int scan, int modifiers) {
        return false;
    }

    public boolean m_5534_(char c, int modifiers) {
        return false;
    }
}
