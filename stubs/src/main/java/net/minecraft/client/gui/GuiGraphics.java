// Stand-in for Minecraft's GuiGraphics (draws nothing; records texts, fills and blits in screen coordinates).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color, boolean shadow) {}
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {}

    public final List<Text> texts = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(pose.x(x1), pose.y(y1), pose.x(x2), pose.y(y2), color));
    }

    /**
     * u and v are cut to ints, the texture size is ignored and nothing is drawn.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        blits.add(new Blit(texture, pose.x(x), pose.y(y), (int) u, (int) v, w, h));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, pose.x(x), pose.y(y), color, shadow));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        m_280056_(font, text, x - font.m_92895_(text) / 2, y, color, true);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    public List<String> strings() {
        return texts.stream().map(Text::text).toList();
    }
}
