// Stand-in for Forge's DeferredRegister (queues a mod's entries and registers them when its RegisterEvent fires).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean attached, registered;

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) { return new DeferredRegister<>(ForgeRegistry.of(registry.getRegistryKey()), modId); }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) { return new DeferredRegister<>(ForgeRegistry.of(key), modId); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (registered) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        ResourceLocation id = new ResourceLocation(modId, name);
        for (RegistryObject<T> ro : entries.keySet())
            if (ro.getId().equals(id)) throw new IllegalArgumentException("Duplicate registration " + name);
        RegistryObject<T> ro = new RegistryObject<>(id);
        entries.put(ro, supplier);
        return (RegistryObject<I>) ro;
    }

    public void register(IEventBus bus) {
        if (attached) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        attached = true;
        bus.addListener(EventPriority.NORMAL, RegisterEvent.class, event -> {
            if (!event.getRegistryKey().equals(registry.getRegistryKey())) return;
            registered = true;
            entries.forEach((ro, supplier) -> {
                T value = supplier.get();
                // Writes straight into the registry, where Forge passes each entry through the
                // RegisterEvent.
                registry.register(ro.getId(), value);
                ro.bind(value);
            });
        });
    }

    public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }
}
