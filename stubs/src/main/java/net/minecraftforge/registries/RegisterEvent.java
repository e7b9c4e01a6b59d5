// Stand-in for Forge's RegisterEvent (fired on the MOD bus once per registry key).
package net.minecraftforge.registries;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Has no register methods, unlike Forge's RegisterEvent; listeners here write into the registry
 * themselves.
 */
public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;

    public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }

    public ResourceKey<?> getRegistryKey() { return registryKey; }

    // blocks, items, block entity types, creative tabs, then every other registry key known so far
    public static void postAll(IEventBus modBus) {
        Set<ResourceKey<?>> order = new LinkedHashSet<>();
        order.add(ForgeRegistries.BLOCKS.getRegistryKey());
        order.add(ForgeRegistries.ITEMS.getRegistryKey());
        order.add(ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey());
        order.add(Registries.f_279569_);
        order.addAll(ForgeRegistry.keys());
        for (ResourceKey<?> key : order) modBus.post(new RegisterEvent(key));
    }
}
