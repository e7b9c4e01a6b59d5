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
    private final Map<String, CompoundTag> saved = new HashMap<>();

    // Loads from the last save when there is one, else makes a fresh one.
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) data.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
    }

    // Stub-side: writes every entry to a tag and forgets the live objects, as a restart would.
    public void saveAndUnload() {
        data.forEach((name, value) -> saved.put(name, value.m_7176_(new CompoundTag())));
        data.clear();
    }
}
