// Stand-in for Forge's LanguageProvider (one locale's names, written to assets/<ns>/lang/<locale>.json).
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void run() throws IOException {
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.save(output.json("assets", "lang", new ResourceLocation(modid, locale)), json);
    }

    public void add(Block block, String name) {
        add(key("block", ForgeRegistries.BLOCKS.getKey(block)), name);
    }

    public void add(Item item, String name) {
        add(key("item", ForgeRegistries.ITEMS.getKey(item)), name);
    }

    /**
     * Forge uses the block's or item's getDescriptionId(); this stub builds its default form from
     * the registry name, so an overridden description id is missed.
     */
    private static String key(String kind, ResourceLocation id) {
        return kind + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
