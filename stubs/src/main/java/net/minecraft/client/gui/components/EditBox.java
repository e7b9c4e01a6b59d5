// Stand-in for Minecraft's EditBox (a one-line text field: typing at the end, backspace, length cap, responder).
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private boolean editable = true;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94199_(int max) {
        maxLength = max;
        if (value.length() > max) set(value.substring(0, max));
    }

    public void m_94144_(String text) {
        set(text.length() > maxLength ? text.substring(0, maxLength) : text);
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public void m_94186_(boolean editable) {
        this.editable = editable;
    }

    private void set(String text) {
        // An unchanged value skips the responder here; Minecraft's setValue calls it every time.
        if (text.equals(value)) return;
        value = text;
        if (responder != null) responder.accept(text);
    }

    @Override
    public boolean m_5534_(char c, int modifiers) {
        // Any char from space up is taken; Minecraft's chat-character rule also rejects the
        // section sign and delete.
        if (!focused || !editable || c < ' ') return false;
        if (value.length() < maxLength) set(value + c);
        return true;
    }

    @Override
    public boolean m_7933_(int key, int scan, int modifiers) {
        if (!focused || !editable || key != InputConstants.KEY_BACKSPACE) return false;
        if (!value.isEmpty()) set(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280056_(font, value, x + 4, y + (f_93619_ - 8) / 2, editable ? 0xE0E0E0 : 0x707070, true);
    }
}
