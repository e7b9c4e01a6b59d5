// Stand-in for Forge's IForgeRegistry (ids to values and back, in registration order).
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    // stub-side: adds a value; an id can be used once
    void register(ResourceLocation id, V value);

    ResourceLocation getKey(V value);

    V getValue(ResourceLocation id);

    Collection<V> getValues();
}
