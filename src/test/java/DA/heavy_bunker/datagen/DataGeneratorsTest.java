package DA.heavy_bunker.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Host;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorsTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws IOException {
        Host.boot().gatherData(out);
    }

    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static String asset(String path) throws IOException {
        return json("assets/heavy_bunker/" + path + ".json").toString();
    }

    @Test
    void writesLanguagesStatesModelsAndLoot() throws IOException {
        JsonObject en = json("assets/heavy_bunker/lang/en_us.json");
        JsonObject fr = json("assets/heavy_bunker/lang/fr_fr.json");
        assertEquals("Reinforced Stone Slab", en.get("block.heavy_bunker.heavy_stone_slab").getAsString());
        assertEquals("Dalle renforcée — Pierre", fr.get("block.heavy_bunker.heavy_stone_slab").getAsString());
        assertEquals("Pioche de fissuration", fr.get("item.heavy_bunker.resonance_hammer").getAsString());

        assertEquals("{\"variants\":{\"crack_level=0\":{\"model\":\"heavy_bunker:block/heavy_stone\"},"
                + "\"crack_level=1\":{\"model\":\"heavy_bunker:block/heavy_stone_crack1\"},"
                + "\"crack_level=2\":{\"model\":\"heavy_bunker:block/heavy_stone_crack2\"},"
                + "\"crack_level=3\":{\"model\":\"heavy_bunker:block/heavy_stone_crack3\"}}}",
                asset("blockstates/heavy_stone"));
        int[] stages = {2, 5, 8};
        for (int crack = 1; crack <= 3; crack++)
            assertEquals("{\"parent\":\"heavy_bunker:block/cracked_overlay\",\"textures\":{\"all\":\"minecraft:block/stone\","
                    + "\"crack\":\"minecraft:block/destroy_stage_" + stages[crack - 1] + "\",\"particle\":\"minecraft:block/stone\"}}",
                    asset("models/block/heavy_stone_crack" + crack));
        assertEquals("{\"parent\":\"minecraft:block/template_glass_pane_side\",\"textures\":{\"pane\":\"minecraft:block/red_stained_glass\","
                + "\"edge\":\"minecraft:block/red_stained_glass_pane_top\"},\"render_type\":\"translucent\"}",
                asset("models/block/reinforced_red_stained_glass_pane_side"));
        assertEquals("{\"parent\":\"minecraft:block/stairs\",\"textures\":{\"side\":\"heavy_bunker:block/transparent_stone\","
                + "\"bottom\":\"heavy_bunker:block/transparent_stone\",\"top\":\"heavy_bunker:block/transparent_stone\"},"
                + "\"render_type\":\"translucent\"}", asset("models/block/reinforced_stone_glass_stairs"));
        assertEquals("{\"parent\":\"heavy_bunker:block/heavy_stone_slab\"}", asset("models/item/heavy_stone_slab"));

        String loot = "data/heavy_bunker/loot_tables/blocks/";
        assertEquals("{\"type\":\"minecraft:block\"}", json(loot + "emergency_foam.json").toString());
        assertTrue(json(loot + "heavy_stone_slab.json").toString().contains("\"properties\":{\"type\":\"double\"}"));
        assertEquals("heavy_bunker:supply_cache", json(loot + "supply_cache.json").getAsJsonArray("pools").get(0)
                .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    void languageFallbackChain() throws IOException {
        JsonObject en = json("assets/heavy_bunker/lang/en_us.json");
        JsonObject fr = json("assets/heavy_bunker/lang/fr_fr.json");
        // Post-apocalyptic tables first, then BunkerBlockNames, then "Heavy " + the id's words.
        assertEquals("Épave d’ambulance", fr.get("block.heavy_bunker.ambulance_wreck").getAsString());
        assertEquals("Verre teinté bleu clair", fr.get("block.heavy_bunker.reinforced_light_blue_stained_glass").getAsString());
        assertEquals("Heavy Rain Collector", en.get("block.heavy_bunker.rain_collector").getAsString());
        assertEquals("Heavy Rain Collector", fr.get("block.heavy_bunker.rain_collector").getAsString());
        assertFalse(en.has("block.heavy_bunker.pa_wreck_footprint"));
    }
}
