/*
 * Runs the mod's data generators once into a temporary folder and reads back the generated JSON:
 * language files, block states, block and item models, and block loot tables. A helper reduces a
 * model to its parent, the textures asked for and its render type, so whole models are compared as
 * short lists. The second test also scans the main source tree for survival message keys and
 * requires both languages to define each one.
 */
package DA.heavy_bunker.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DA.heavy_bunker.survival.SurvivalConsumableItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Host;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorsTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws IOException {
        // Static and @BeforeAll, so generation runs once and both tests read the same output.
        Host.boot().gatherData(out);
    }

    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static JsonObject model(String name) throws IOException {
        return json("assets/heavy_bunker/models/" + name + ".json");
    }

    /** Parent, then each texture the model names, then its render type. */
    private static List<String> shape(JsonObject model, String... textures) {
        List<String> shape = new ArrayList<>(List.of(model.get("parent").getAsString()));
        // A texture name missing from the model makes a lookup return null, so the test fails with
        // a NullPointerException rather than an assertion message.
        for (String texture : textures) shape.add(model.getAsJsonObject("textures").get(texture).getAsString());
        // render_type is added only when present, so the item slab model reduces to its parent
        // alone.
        if (model.has("render_type")) shape.add(model.get("render_type").getAsString());
        return shape;
    }

    @Test
    void writesLanguagesStatesModelsAndLoot() throws IOException {
        JsonObject en = json("assets/heavy_bunker/lang/en_us.json");
        JsonObject fr = json("assets/heavy_bunker/lang/fr_fr.json");
        assertEquals("Reinforced Stone Slab", en.get("block.heavy_bunker.heavy_stone_slab").getAsString());
        assertEquals("Dalle renforcée — Pierre", fr.get("block.heavy_bunker.heavy_stone_slab").getAsString());
        assertEquals("Pioche de fissuration", fr.get("item.heavy_bunker.resonance_hammer").getAsString());

        JsonObject variants = json("assets/heavy_bunker/blockstates/heavy_stone.json").getAsJsonObject("variants");
        assertEquals("heavy_bunker:block/heavy_stone_crack3", variants.getAsJsonObject("crack_level=3").get("model").getAsString());
        // Crack level n uses destroy stage stages[n - 1]: level 1 → 2, level 2 → 5, level 3 → 8.
        int[] stages = {2, 5, 8};
        for (int crack = 1; crack <= 3; crack++)
            assertEquals(List.of("heavy_bunker:block/cracked_overlay", "minecraft:block/stone", "minecraft:block/destroy_stage_" + stages[crack - 1]),
                    shape(model("block/heavy_stone_crack" + crack), "all", "crack"));
        assertEquals(List.of("minecraft:block/template_glass_pane_side", "minecraft:block/red_stained_glass", "minecraft:block/red_stained_glass_pane_top",
                "translucent"), shape(model("block/reinforced_red_stained_glass_pane_side"), "pane", "edge"));
        assertEquals(List.of("minecraft:block/stairs", "heavy_bunker:block/transparent_stone", "translucent"),
                shape(model("block/reinforced_stone_glass_stairs"), "side"));
        assertEquals(List.of("heavy_bunker:block/heavy_stone_slab"), shape(model("item/heavy_stone_slab")));

        String loot = "data/heavy_bunker/loot_tables/blocks/";
        // No pools means these two blocks drop nothing when broken.
        assertFalse(json(loot + "emergency_foam.json").has("pools"));
        assertFalse(json(loot + "supply_cache.json").has("pools"));
        assertTrue(json(loot + "heavy_stone_slab.json").toString().contains("\"properties\":{\"type\":\"double\"}"));
        assertTrue(json(loot + "rain_collector.json").toString().contains("\"name\":\"heavy_bunker:rain_collector\""));
    }

    @Test
    void languageFallbackChainAndSurvivalTexts() throws IOException {
        JsonObject en = json("assets/heavy_bunker/lang/en_us.json");
        JsonObject fr = json("assets/heavy_bunker/lang/fr_fr.json");
        // Post-apocalyptic tables first, then BunkerBlockNames; the survival blocks are named apart.
        assertEquals("Épave d’ambulance", fr.get("block.heavy_bunker.ambulance_wreck").getAsString());
        assertEquals("Verre teinté bleu clair", fr.get("block.heavy_bunker.reinforced_light_blue_stained_glass").getAsString());
        assertFalse(en.has("block.heavy_bunker.pa_wreck_footprint"));
        assertEquals(List.of("Rain Collector", "Récupérateur d'eau de pluie"),
                List.of(en.get("block.heavy_bunker.rain_collector").getAsString(), fr.get("block.heavy_bunker.rain_collector").getAsString()));

        // Every survival key a line of the mod sends, and the survival items' and blocks' names.
        Set<String> keys = new TreeSet<>();
        // The final [a-z0-9_] means a quoted literal ending in a dot, such as a prefix completed
        // at run time, is not captured; that is why the tip keys are added per kind below.
        Pattern sent = Pattern.compile("\"(survival\\.heavy_bunker\\.[a-z0-9_.]*[a-z0-9_])\"");
        // The path is relative, so the test must run with the project root as its working
        // directory.
        try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
            // Paths containing datagen are skipped, so only keys used outside the generators
            // count.
            for (Path source : sources.filter(f -> Files.isRegularFile(f) && !f.toString().contains("datagen")).toList()) {
                Matcher m = sent.matcher(Files.readString(source));
                while (m.find()) keys.add(m.group(1));
            }
        }
        // One tip key per SurvivalConsumableItem.Kind, the enum name lower-cased.
        for (SurvivalConsumableItem.Kind kind : SurvivalConsumableItem.Kind.values()) keys.add("survival.heavy_bunker.tip." + kind.name().toLowerCase());
        for (String item : List.of("scrap_metal", "empty_canteen", "dirty_canteen", "purified_canteen", "canned_food", "rad_pills", "bandage",
                "gas_mask", "geiger_counter")) keys.add("item.heavy_bunker." + item);
        keys.add("block.heavy_bunker.supply_cache");
        // TreeSet drops duplicates, so 38 is the count of distinct keys; a new survival key
        // anywhere in the sources changes it.
        assertEquals(38, keys.size());
        // The key is the failure message, naming the one missing from either file.
        for (String key : keys) assertTrue(en.has(key) && fr.has(key), key);
    }
}
