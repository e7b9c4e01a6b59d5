// Stand-in for Minecraft's DimensionDataStorage (a level's saved data by name, kept in memory).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> data = new HashMap<>();

    // Nothing is ever saved to disk here, so there is no earlier save to load: a fresh one is made.
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) data.computeIfAbsent(name, n -> create.get());
    }
}
