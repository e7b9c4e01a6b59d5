// Stand-in for Forge's RegistryObject (a handle that is bound to its value when the registry event fires).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    void bind(T value) { this.value = value; }

    public ResourceLocation getId() { return id; }

    public T get() {
        // Throws IllegalStateException here, where Forge's get throws a NullPointerException with
        // this message.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return value;
    }
}
