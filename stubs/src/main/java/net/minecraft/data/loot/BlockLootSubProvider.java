// Stand-in for Minecraft's BlockLootSubProvider (block loot tables: drop itself, slab table, nothing).
package net.minecraft.data.loot;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * Both arguments are ignored, so blocks whose items are listed as explosion resistant still
     * get the survives-explosion condition, unlike Minecraft.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> out) {
        m_245660_();
        List<ResourceLocation> missing = new ArrayList<>();
        for (Block b : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(b);
            LootTable.Builder t = map.remove(b);
            // A block made to drop nothing (no loot table) needs none.
            if (t != null) out.accept(b.m_60589_(), t);
            else if (b.m_49966_().drops()) missing.add(id);
        }
        if (!missing.isEmpty() || !map.isEmpty())
            throw new IllegalStateException("Missing loot tables: " + missing + ", tables of unknown blocks: " + map.keySet());
    }

    protected void m_245724_(Block block) {
        m_247577_(block, table(block, ""));
    }

    // A double slab (type=double) drops two.
    protected LootTable.Builder m_247233_(Block slab) {
        // This keeps the survives-explosion pool condition; Minecraft's slab table applies
        // explosion decay to the entry instead.
        return table(slab, """
                , "functions": [{"function": "minecraft:set_count", "count": 2, "conditions": [{"condition":
                  "minecraft:block_state_property", "block": "%s", "properties": {"type": "double"}}]}]\
                """.formatted(ForgeRegistries.BLOCKS.getKey(slab)));
    }

    protected LootTable.Builder m_246386_() {
        return table(null, null);
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        // A second table for a block throws here; Minecraft's add silently replaces the first.
        if (map.put(block, table) != null) throw new IllegalStateException("Two loot tables for " + ForgeRegistries.BLOCKS.getKey(block));
    }

    // A block table; with a block, one pool of its item (extra entry fields as given) if it survives the explosion.
    private static LootTable.Builder table(Block block, String entryExtra) {
        LootTable.Builder t = new LootTable.Builder();
        t.json.addProperty("type", "minecraft:block");
        if (block != null) t.json.add("pools", JsonParser.parseString("""
                [{"rolls": 1, "entries": [{"type": "minecraft:item", "name": "%s"%s}],
                  "conditions": [{"condition": "minecraft:survives_explosion"}]}]\
                """.formatted(ForgeRegistries.ITEMS.getKey(block.m_5456_()), entryExtra)));
        return t;
    }
}
