// Stand-in for Minecraft's LootDataManager (loot tables read from data/<ns>/loot_tables/<path>.json on the classpath).
package net.minecraft.world.level.storage.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    // Read again at each call; a table that is not there is the empty table.
    public LootTable m_278676_(ResourceLocation id) {
        String path = "/data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json";
        try (InputStream in = LootDataManager.class.getResourceAsStream(path)) {
            if (in == null) return LootTable.f_79105_;
            return new LootTable(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("pools"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
