// Stand-in for Forge's FMLJavaModLoadingContext (the MOD event bus, plus the loader steps the host runs).
package net.minecraftforge.fml.javafmlmod;

import java.util.Arrays;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    /**
     * One bus shared by every mod, where Forge's getModEventBus gives the bus of the mod being
     * loaded.
     */
    private final IEventBus modBus = new EventBus();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public IEventBus getModEventBus() { return modBus; }

    // as Forge does: the @Mod id becomes the active and loaded mod, then the class is constructed
    public static Object constructMod(Class<?> modClass) throws ReflectiveOperationException {
        String id = modClass.getAnnotation(Mod.class).value();
        ModList.get().add(id);
        ModLoadingContext.get().activeModId = id;
        return modClass.getDeclaredConstructor().newInstance();
    }

    // registers a @Mod.EventBusSubscriber class on the bus it names when its dists include the running one; false otherwise
    public static boolean subscribe(Class<?> type) {
        Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
        // The annotation's modid is not compared with the mod being loaded, as Forge compares it.
        if (sub == null || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) return false;
        sub.bus().bus().register(type);
        return true;
    }
}
