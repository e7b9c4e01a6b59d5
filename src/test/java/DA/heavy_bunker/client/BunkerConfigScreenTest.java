/*
 * Drives the mod's settings screen through simulated key presses, clicks on visible text and
 * typing, then reads what the screen renders. Each test starts from default settings and puts the
 * saved values back afterwards, so a failing test leaves the config as it was. The screen is
 * reached with F8 or through the mod-list config factory; saving either writes the local config
 * or, inside a world, goes through the server, which accepts only operators.
 */
package DA.heavy_bunker.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DA.heavy_bunker.BunkerSettings;
import DA.heavy_bunker.Config;
import host.Host;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BunkerConfigScreenTest {
    private final Host host = Host.boot();
    private final Minecraft mc = Minecraft.m_91087_();
    private double[] before;

    @BeforeEach
    void world() {
        host.newWorld();
        // Snapshot before resetting, so defaults (core radius 24) are the starting point and
        // restore() can put the snapshot back.
        before = BunkerSettings.read();
        BunkerSettings.save(BunkerSettings.defaults());
    }

    @AfterEach
    void restore() {
        // Closing the screen first keeps a half-edited screen from carrying into the next test.
        mc.m_91152_(null);
        BunkerSettings.save(before);
    }

    private void openWithF8() {
        // 297 is GLFW's key code for F8; one tick follows so the press is handled before the
        // screen is read.
        mc.pressKey(297);
        host.tick(1);
    }

    private void edit(String shown, String typed) {
        assertTrue(mc.clickText(shown));
        // 259 is GLFW's Backspace; one press per character of the shown value clears it, so a
        // field showing "24" takes two.
        for (int i = 0; i < shown.length(); i++) mc.pressKey(259);
        mc.type(typed);
    }

    private List<String> shown() {
        return mc.renderScreen().strings();
    }

    @Test
    void f8EditsAndSavesLocally() throws Exception {
        // With this field null, Save writes straight to Config and the config file, which the next
        // assertions check.
        mc.f_91073_ = null;
        openWithF8();
        mc.clickText("SIEGE");
        edit("24", "30");
        mc.clickText("Save");
        assertTrue(shown().contains("Settings saved"));
        assertEquals(30, Config.BUNKER_CORE_RADIUS.get());
        assertTrue(Files.readString(host.configFile).contains("bunkerCoreRadius = 30\n"));
        // 99 lies outside 4–64, so this save is refused and the radius stays 30.
        edit("30", "99");
        mc.clickText("ARMOR");
        mc.clickText("Save");
        // Although ARMOR was selected before saving, the screen shows the Core radius row and its
        // range again, so a rejected value brings its own tab back.
        assertEquals(List.of("Core radius", "4 – 64"), shown().subList(2, 4));
        assertTrue(shown().contains("Invalid value: check the range"));
        assertEquals(30, Config.BUNKER_CORE_RADIUS.get());
        mc.clickText("Defaults");
        // Defaults refills the visible fields, starting with the core radius at 24.
        assertEquals(List.of("24", "6", "5", "30"), shown().subList(15, 19));
    }

    @Test
    void inAWorldTheServerSavesForOperatorsOnly() {
        openWithF8();
        mc.clickText("SIEGE");
        // At level 0 the server refuses with "Operators only" and the radius stays 24; at level 2
        // the same edit goes through.
        host.player.permissionLevel = 0;
        edit("24", "31");
        mc.clickText("Save");
        assertTrue(shown().contains("Operators only"));
        assertEquals(24, Config.BUNKER_CORE_RADIUS.get());
        mc.m_91152_(null);
        host.player.permissionLevel = 2;
        openWithF8();
        mc.clickText("SIEGE");
        edit("24", "31");
        mc.clickText("Save");
        assertTrue(shown().contains("Settings saved"));
        assertEquals(31, Config.BUNKER_CORE_RADIUS.get());
    }

    @Test
    void modListButtonPagesCommaAndCancel() {
        mc.f_91073_ = null;
        Screen modList = new Screen(Component.m_237113_("mods")) {};
        mc.m_91152_(ModLoadingContext.get().getExtension(ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(mc, modList));
        // No "n / m" page marker shows until a tab with more than one page is open.
        assertEquals(false, shown().stream().anyMatch(s -> s.contains(" / ")));
        mc.clickText("SIEGE");
        assertTrue(shown().contains("1 / 2"));
        edit("30", " 2,5 ");
        mc.clickText("▶");
        edit("16", "300");
        mc.clickText("ARMOR");
        mc.clickText("Save");
        assertTrue(shown().containsAll(List.of("2 / 2", "Invalid value: check the range", "300")));
        // The foam field showed 16 while the stored lifetime stays 600 ticks after the refused
        // save, and saving 16 stores 50, so the field and Config.EMERGENCY_FOAM_LIFETIME_TICKS
        // hold different numbers.
        assertEquals(600, Config.EMERGENCY_FOAM_LIFETIME_TICKS.get());
        edit("300", "16");
        mc.clickText("Save");
        assertEquals(50, Config.EMERGENCY_FOAM_LIFETIME_TICKS.get());
        // Cancel's label renders here as the raw key gui.cancel; it returns to the mod-list screen
        // passed to the factory.
        mc.clickText("gui.cancel");
        assertEquals(modList, mc.f_91080_);
    }

}
