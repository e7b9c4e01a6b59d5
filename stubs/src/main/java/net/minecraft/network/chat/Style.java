// Stand-in for Minecraft's Style (a text colour and font; null means not set).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

public record Style(ChatFormatting color, ResourceLocation font) {
    public static final Style f_131099_ = new Style(null, null);

    public Style m_131150_(ResourceLocation font) { return new Style(color, font); }

    // the fields set here win over those of the given style
    Style applyTo(Style base) {
        return new Style(color != null ? color : base.color, font != null ? font : base.font);
    }
}
