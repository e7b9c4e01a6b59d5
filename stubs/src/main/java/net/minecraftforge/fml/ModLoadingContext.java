// Stand-in for Forge's ModLoadingContext (the mod being loaded: its id, its configs and its extension points).
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public final class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    // set by the loader before the mod class is constructed
    public String activeModId;
    public final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Supplier<?>> extensions = new HashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, activeModId)); }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<? extends T> extension) { extensions.put(point, extension); }

    // the registered extension, or null
    @SuppressWarnings("unchecked")
    public <T> T getExtension(Class<T> point) {
        // Forge's ModLoadingContext has no getExtension; there a container's getCustomExtension
        // returns an Optional, not null.
        Supplier<?> s = extensions.get(point);
        return s == null ? null : (T) s.get();
    }
}
