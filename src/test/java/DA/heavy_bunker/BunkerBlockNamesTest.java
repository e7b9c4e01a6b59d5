package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class BunkerBlockNamesTest {
    @Test
    void stainedColours() {
        assertEquals("Vitre teintée bleu clair", BunkerBlockNames.get("reinforced_light_blue_stained_glass_pane", true));
        assertEquals("Reinforced Light Blue Stained Glass Pane", BunkerBlockNames.get("reinforced_light_blue_stained_glass_pane", false));
        assertEquals("Reinforced Red Stained Glass", BunkerBlockNames.get("reinforced_red_stained_glass", false));
        assertNull(BunkerBlockNames.get("reinforced_teal_stained_glass", true));
        assertEquals("Vitre teintée renforcée", BunkerBlockNames.get("reinforced_tinted_glass_pane", true));
    }

    @Test
    void suffixesAndForms() {
        assertEquals("Escalier vitré — Pierre taillée", BunkerBlockNames.get("reinforced_stone_bricks_glass_stairs", true));
        assertEquals("Reinforced Stone Glass Wall", BunkerBlockNames.get("reinforced_stone_glass_wall", false));
        assertEquals("Vitre renforcée — Pierre", BunkerBlockNames.get("reinforced_stone_glass_pane", true));
        assertEquals("Reinforced End Stone Bricks Stairs", BunkerBlockNames.get("heavy_end_stone_bricks_stairs", false));
        assertEquals("Muret renforcé — Tuf", BunkerBlockNames.get("heavy_tuff_wall", true));
        assertEquals("Bloc renforcé — Pierre taillée", BunkerBlockNames.get("heavy_stone_bricks", true));
    }

    @Test
    void unknownGivesNull() {
        assertNull(BunkerBlockNames.get("heavy_unobtainium_slab", false));
        assertNull(BunkerBlockNames.get("heavy_unobtainium", true));
        assertNull(BunkerBlockNames.get("supply_cache", false));
    }
}
