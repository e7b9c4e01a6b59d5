// Stand-in for Minecraft's Button (a labelled widget that runs its action when clicked).
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    protected static final CreateNarration f_252438_ = new CreateNarration() {};
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    protected void onClick() {
        onPress.m_93750_(this);
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only the centred label is recorded; Minecraft also draws the button's background
        // texture.
        graphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), x + f_93618_ / 2, y + (f_93619_ - 8) / 2, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public interface CreateNarration {
    }
}
