/*
 * Draws three HUD overlays from the latest SurvivalSync that receive stored: a thirst row above
 * food, a radiation bar above armour, and a day line above the hotbar. The starting state is
 * inactive, so nothing shows until a message arrives. The thirst and radiation overlays raise
 * rightHeight and leftHeight, so overlays drawn after them stack higher.
 */
package DA.heavy_bunker.client;

import DA.heavy_bunker.survival.SurvivalMode;
import DA.heavy_bunker.survival.SurvivalSync;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SurvivalHud {
    private static final ResourceLocation ICONS = new ResourceLocation("heavy_bunker", "textures/gui/survival_icons.png");

    /**
     * An inactive default with thirst at SurvivalMode.MAX_THIRST.
     */
    private static SurvivalSync state = new SurvivalSync(false, SurvivalMode.MAX_THIRST, 0, 0, false, 1);

    private SurvivalHud() {
    }

    public static void receive(SurvivalSync msg) {
        // Replaces the whole snapshot. The overlays read it on their next draw.
        state = msg;
    }

    @SubscribeEvent
    public static void register(RegisterGuiOverlaysEvent event) {
        event.registerAbove(VanillaGuiOverlay.FOOD_LEVEL.id(), "survival_thirst", SurvivalHud::renderThirst);
        event.registerAbove(VanillaGuiOverlay.ARMOR_LEVEL.id(), "survival_radiation", SurvivalHud::renderRadiation);
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "survival_day", SurvivalHud::renderDay);
    }

    private static boolean visible(ForgeGui gui) {
        Minecraft mc = Minecraft.m_91087_();
        // The thirst and radiation overlays need an active state, a non-null f_91074_, f_92062_
        // off, and the gui's survival-elements flag.
        return state.active() && mc.f_91074_ != null && !mc.f_91066_.f_92062_ && gui.shouldDrawSurvivalElements();
    }

    private static void renderThirst(ForgeGui gui, GuiGraphics g, float partial, int width, int height) {
        if (!visible(gui)) return;
        int right = width / 2 + 91;
        // Takes the current right-side height, then adds 10 so the next overlay on that side sits
        // above this row.
        int top = height - gui.rightHeight;
        gui.rightHeight += 10;
        int thirst = Math.round(state.thirst());
        boolean shaking = thirst <= 4;
        for (int i = 0; i < 10; i++) {
            // Icons run right to left from the right edge, 8 pixels apart.
            int x = right - i * 8 - 9;
            // At thirst 4 or below, each icon drops 1 pixel on frames where the gui counter plus
            // its index is divisible by 6.
            int y = top + (shaking && (Minecraft.m_91087_().f_91065_.m_93079_() + i) % 6 == 0 ? 1 : 0);
            // Each icon covers two points: full, half or empty.
            int value = thirst - i * 2;
            // Example: at thirst 7, icons 0-2 are full (values 7, 5, 3), icon 3 is half (value 1),
            // and icons 4-9 are empty. Offsets 0, 9 and 18 select those in the 64x16 sheet.
            int u = value >= 2 ? 0 : value == 1 ? 9 : 18;
            g.m_280163_(ICONS, x, y, u, 0, 9, 9, 64, 16);
        }
    }

    private static void renderRadiation(ForgeGui gui, GuiGraphics g, float partial, int width, int height) {
        // Hidden entirely while radiation is zero or below.
        if (!visible(gui) || state.radiation() <= 0) return;
        int left = width / 2 - 91;
        int top = height - gui.leftHeight;
        gui.leftHeight += 10;
        g.m_280163_(ICONS, left, top, 27, 0, 9, 9, 64, 16);
        int bar = 70;
        // Capped at 1. At 60% of MAX_RADIATION the ratio falls in the 0.5-0.8 band and the bar is
        // orange.
        float ratio = Math.min(1F, (float) state.radiation() / SurvivalMode.MAX_RADIATION);
        int color = ratio < 0.25F ? 0xFF9ACD32 : ratio < 0.5F ? 0xFFE8C020 : ratio < 0.8F ? 0xFFE87020 : 0xFFD02020;
        g.m_280509_(left + 11, top + 2, left + 11 + bar, top + 7, 0xAA101010);
        // The fill width is bar times ratio, so a ratio of 0.5 fills 35 of 70 pixels over the dark
        // background.
        g.m_280509_(left + 11, top + 2, left + 11 + Math.round(bar * ratio), top + 7, color);
    }

    private static void renderDay(ForgeGui gui, GuiGraphics g, float partial, int width, int height) {
        // Unlike the other two overlays, this one skips visible(), so it needs only an active
        // state and f_92062_ off.
        if (!state.active() || Minecraft.m_91087_().f_91066_.f_92062_) return;
        Font font = Minecraft.m_91087_().f_91062_;
        g.m_280614_(font, Component.m_237110_("survival.heavy_bunker.hud_day", state.worldDay(), state.daysSurvived()), 6, 6, 0xFFE8D8A0, true);
        if (state.horde()) {
            g.m_280614_(font, Component.m_237115_("survival.heavy_bunker.hud_horde"), 6, 17, 0xFFFF4040, true);
        }
    }
}
