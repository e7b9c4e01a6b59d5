// Stand-in for Minecraft's LootTable (pools of weighted item entries read from a loot table JSON).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    public static final LootTable f_79105_ = new LootTable(new JsonArray());

    private final JsonArray pools;

    LootTable(JsonArray pools) { this.pools = pools != null ? pools : new JsonArray(); }

    // Each pool whose conditions pass rolls "rolls" times (plus "bonus_rolls" times the luck); each roll picks one
    // entry by "weight" (default 1). An item entry gives its item, counted by a "set_count" function whose conditions pass.
    public List<ItemStack> m_287195_(LootParams params) {
        RandomSource random = params.level.f_46441_;
        List<ItemStack> drops = new ArrayList<>();
        // Pool and table "functions" are not applied here, unlike Minecraft.
        for (JsonElement p : pools) {
            JsonObject pool = p.getAsJsonObject();
            if (!passes(pool, params)) continue;
            JsonArray entries = pool.getAsJsonArray("entries");
            int total = 0;
            for (JsonElement e : entries) total += weight(e.getAsJsonObject());
            // bonus_rolls is rounded before luck scales it, unlike Minecraft, which floors the
            // product: 0.5 with luck 1 adds one roll here and none there.
            int rolls = number(pool.get("rolls"), random) + (int) Math.floor(number(pool.get("bonus_rolls"), random) * params.luck);
            for (int i = 0; i < rolls && total > 0; i++) {
                int pick = random.m_188503_(total);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    // An entry's "quality" is ignored; Minecraft adds quality times luck to the
                    // weight.
                    pick -= weight(entry);
                    if (pick < 0) {
                        ItemStack stack = roll(entry, params, random);
                        if (!stack.m_41619_()) drops.add(stack);
                        break;
                    }
                }
            }
        }
        return drops;
    }

    // The JSON of a table being written by a data generator.
    public static class Builder {
        public final JsonObject json = new JsonObject();
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static ItemStack roll(JsonObject entry, LootParams params, RandomSource random) {
        // Tag and nested table entries give nothing here, unlike Minecraft.
        if (!entry.get("type").getAsString().endsWith("item")) return ItemStack.f_41583_;
        int count = 1;
        if (entry.has("functions")) {
            for (JsonElement f : entry.getAsJsonArray("functions")) {
                JsonObject function = f.getAsJsonObject();
                if (function.get("function").getAsString().endsWith("set_count") && passes(function, params)) count = number(function.get("count"), random);
            }
        }
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())), count);
    }

    // Only block state properties are checked: no roll here is given an explosion for a block to survive.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean passes(JsonObject owner, LootParams params) {
        if (!owner.has("conditions")) return true;
        for (JsonElement c : owner.getAsJsonArray("conditions")) {
            JsonObject condition = c.getAsJsonObject();
            if (!condition.get("condition").getAsString().endsWith("block_state_property")) continue;
            BlockState state = (BlockState) params.params.get(LootContextParams.f_81461_);
            // The condition's "block" is not compared, unlike Minecraft, which also needs the
            // state to be of that block.
            for (Map.Entry<String, JsonElement> wanted : condition.getAsJsonObject("properties").entrySet()) {
                boolean match = false;
                for (Map.Entry<Property<?>, Comparable<?>> value : state.m_61148_().entrySet()) {
                    match |= value.getKey().m_61708_().equals(wanted.getKey())
                            && ((Property) value.getKey()).m_6940_(value.getValue()).equals(wanted.getValue().getAsString());
                }
                if (!match) return false;
            }
        }
        return true;
    }

    // A plain number, {"value": n}, or a uniform {"min": a, "max": b}; absent is 0.
    private static int number(JsonElement json, RandomSource random) {
        if (json == null) return 0;
        if (json.isJsonPrimitive()) return Math.round(json.getAsFloat());
        JsonObject object = json.getAsJsonObject();
        if (object.has("value")) return Math.round(object.get("value").getAsFloat());
        int min = Math.round(object.get("min").getAsFloat()), max = Math.round(object.get("max").getAsFloat());
        return min + random.m_188503_(max - min + 1);
    }
}
