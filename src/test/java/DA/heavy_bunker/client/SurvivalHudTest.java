/*
 * Sends SurvivalSync messages to the player over the mod's channel, renders the HUD and checks the
 * recorded icon blits, text and fills. Each test ends with the sync the hide method sends, so the
 * next test starts from that state.
 */
package DA.heavy_bunker.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import DA.heavy_bunker.BunkerConfigNetwork;
import DA.heavy_bunker.survival.SurvivalSync;
import host.Host;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.network.PacketDistributor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SurvivalHudTest {
    private final Host host = Host.boot();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    @AfterEach
    void hide() {
        sync(new SurvivalSync(false, 20F, 0, 0, false, 1));
    }

    private void sync(SurvivalSync msg) {
        BunkerConfigNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> host.player), msg);
    }

    private static List<Integer> thirstIcons(GuiGraphics hud) {
        // Blits at u 27 are dropped, leaving one u per thirst icon.
        return hud.blits.stream().filter(b -> b.u() != 27).map(GuiGraphics.Blit::u).toList();
    }

    @Test
    void overlaysFollowTheServerSync() {
        host.command("/heavybunker survival on");
        host.tick(20);
        host.player.getPersistentData().m_128469_("HBSurvival").m_128350_("Thirst", 7F);
        host.tick(20);
        GuiGraphics hud = Minecraft.m_91087_().renderHud();
        // Thirst 7 gives three icons at u 0, one at u 9 and six at u 18, which fits two points per
        // icon across ten icons.
        assertEquals(List.of(0, 0, 0, 9, 18, 18, 18, 18, 18, 18), thirstIcons(hud));
        assertEquals(List.of("Day 1 - Days survived: 0"), hud.strings());
        assertEquals(List.of(), hud.fills);
    }

    @Test
    void radiationBarColourSteps() {
        // Each case is radiation, expected bar width, colour: width is radiation scaled to 70 per
        // 1000 and rounded (249 → 17, 250 → 18, 799 → 56), capped at 70 (2000 → 70); the colour
        // changes at 250 and at 800, and 799's differs from 250's.
        int[][] cases = {{249, 17, 0xFF9ACD32}, {250, 18, 0xFFE8C020}, {799, 56, 0xFFE87020}, {800, 56, 0xFFD02020}, {2000, 70, 0xFFD02020}};
        for (int[] c : cases) {
            sync(new SurvivalSync(true, 20F, c[0], 0, false, 1));
            // The bar is the second fill recorded; another fill is drawn before it.
            GuiGraphics.Fill bar = Minecraft.m_91087_().renderHud().fills.get(1);
            assertEquals(List.of(c[1], c[2]), List.of(bar.x2() - bar.x1(), bar.color()), "radiation " + c[0]);
        }
    }
}
