// Stand-in for Forge's ForgeRegistry (one registry per registry key, kept in registration order).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    // the registry of that key, made on first use
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    // every registry key known so far, in creation order
    public static synchronized List<ResourceKey<?>> keys() { return List.copyOf(ALL.keySet()); }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    public synchronized void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        values.put(id, value);
        ids.put(value, id);
    }

    public synchronized ResourceLocation getKey(V value) { return ids.get(value); }

    /**
     * An unknown id gives null here; Forge's getValue gives the registry's default value, such as
     * air for blocks, when it has one.
     */
    public synchronized V getValue(ResourceLocation id) { return values.get(id); }

    public synchronized Collection<V> getValues() { return List.copyOf(values.values()); }
}
