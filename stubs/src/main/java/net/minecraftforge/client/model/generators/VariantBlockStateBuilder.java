// Stand-in for Forge's VariantBlockStateBuilder (a block state file of variants: property values to models).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    private final Block block;
    private final JsonObject variants = new JsonObject();
    final JsonObject json = new JsonObject();

    VariantBlockStateBuilder(Block block) {
        this.block = block;
        json.add("variants", variants);
    }

    // key: "prop=value,..." sorted by property name; "" for every state.
    public VariantBlockStateBuilder setModels(String key, ConfiguredModel... models) {
        JsonArray list = new JsonArray();
        for (ConfiguredModel m : models) list.add(m.toJson());
        // A key set twice is silently replaced in this stub, while Forge's builder throws when a
        // state already has models.
        variants.add(key, models.length == 1 ? list.get(0) : list);
        return this;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.m_49965_().m_61056_()) {
            setModels(state.m_61148_().entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + e.getValue()).sorted()
                    .collect(Collectors.joining(",")), mapper.apply(state));
        }
        return this;
    }
}
