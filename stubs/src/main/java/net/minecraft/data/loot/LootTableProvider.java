// Stand-in for Minecraft's LootTableProvider (writes the tables of its sub-providers under data/<ns>/loot_tables).
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> required;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> required, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.required = required;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
        // Tables are put by id, so a second table with the same id silently replaces the first and
        // each entry's paramSet is ignored; Minecraft throws on a duplicate id and sets and
        // validates each table's parameter set.
        for (SubProviderEntry e : subProviders) e.provider().get().generate(tables::put);
        for (ResourceLocation r : required)
            if (!tables.containsKey(r)) throw new IllegalStateException("Missing required loot table " + r);
        for (Map.Entry<ResourceLocation, LootTable.Builder> t : tables.entrySet())
            DataProvider.save(output.json("data", "loot_tables", t.getKey()), t.getValue().json);
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
