// Stand-in for Minecraft's LootParams (the level, values and luck a loot roll is made with).
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
    final ServerLevel level;
    final Map<LootContextParam<?>, Object> params;
    final float luck;

    /**
     * The kind is unused: nothing is checked against it, while Minecraft throws when a required
     * parameter is missing.
     */
    private LootParams(Builder builder, LootContextParamSet kind) {
        this.level = builder.level;
        this.params = Map.copyOf(builder.params);
        this.luck = builder.luck;
    }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) { this.level = level; }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public Builder m_287239_(float luck) {
            this.luck = luck;
            return this;
        }

        public LootParams m_287235_(LootContextParamSet kind) { return new LootParams(this, kind); }
    }
}
