package DA.heavy_bunker.compat;

import DA.heavy_bunker.Config;
import DA.heavy_bunker.HeavyBlock;
import DA.heavy_bunker.Heavy_bunker;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

/**
 * Optional compatibility with Explosion Overhaul.
 *
 * <p>This bridge does <b>not</b> hard-depend on the mod; at runtime it checks whether
 * the mod is loaded and, if so, reflectively appends this mod's reinforced block ids
 * to its private {@code EXPLOSION_BLACKLIST} list.
 *
 * <p>The ids are added on {@link ServerStartingEvent} and re-ensured at HIGHEST
 * {@link ExplosionEvent.Detonate} priority.
 *
 * Enabled/disabled via {@link Config#EXPLOSION_OVERHAUL_COMPAT}.
 */
@Mod.EventBusSubscriber(modid = "heavy_bunker")
public final class ExplosionOverhaulCompat {

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final String MOD_ID = "explosionoverhaul";
    private static final String MAIN_CLASS = "com.vinlanx.explosionoverhaul.ExplosionOverhaul";

    private static List<String> protectedIds;   // the mod's reinforced ids, collected once
    private static List<String> liveBlacklist;  // EO's EXPLOSION_BLACKLIST, grabbed once
    private static boolean failed;              // give up after one broken attempt

    private ExplosionOverhaulCompat() {}

    /** Whether Explosion Overhaul is present in the mod list. */
    public static boolean isLoaded() {
        return ModList.get().isLoaded(MOD_ID);
    }

    /** Adds the protected ids once the server starts. */
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        ensureProtected();
    }

    /** Re-asserts protection before each server-side explosion. */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onDetonate(ExplosionEvent.Detonate event) {
        // Skips client-side levels. HIGHEST runs this before lower-priority Detonate listeners on
        // the same bus.
        if (!event.getLevel().m_5776_()) ensureProtected();
    }

    /**
     * Synchronized because ServerStarting and Detonate can both reach here and the lazy fields are
     * set only once. If the config is off or the mod is absent, this returns without setting
     * failed, so a later call retries. Any thrown error sets failed for good.
     */
    private static synchronized void ensureProtected() {
        if (failed || !Config.EXPLOSION_OVERHAUL_COMPAT.get() || !isLoaded()) return;
        try {
            if (liveBlacklist == null) {
                Class<?> main = Class.forName(MAIN_CLASS);
                Field field = main.getDeclaredField("EXPLOSION_BLACKLIST");
                field.setAccessible(true);
                // Unchecked cast. If the list is not mutable or holds another element type, the
                // add below throws and the catch disables the bridge.
                liveBlacklist = (List<String>) field.get(null);
            }
            if (protectedIds == null) {
                // Built on the first successful call and never refreshed.
                protectedIds = collectProtectedIds();
            }

            int added = 0;
            // Holding the list's own monitor keeps each contains-then-add atomic against other
            // code that locks the same list.
            synchronized (liveBlacklist) {
                for (String id : protectedIds) {
                    // Skipping ids already present makes repeated calls add nothing. added then
                    // stays 0 and nothing is logged.
                    if (!liveBlacklist.contains(id)) {
                        liveBlacklist.add(id);
                        added++;
                    }
                }
            }
            if (added > 0) {
                LOGGER.info("[Heavy Bunker] Explosion Overhaul compat: protected {} reinforced blocks from craters.", added);
            }
        } catch (Throwable t) {
            // The other mod's internals may differ — disable the bridge instead of failing.
            failed = true;
            LOGGER.warn("[Heavy Bunker] Explosion Overhaul compat disabled (unsupported version?): {}", t.toString());
        }
    }

    /** Collects this mod's reinforced block ids from the block registry. */
    private static List<String> collectProtectedIds() {
        List<String> ids = new ArrayList<>();
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
            // Only this mod's namespace. Ids are stored as "heavy_bunker:<path>".
            if (key != null && "heavy_bunker".equals(key.m_135827_()) && isReinforced(block)) {
                ids.add(key.toString());
            }
        }
        return ids;
    }

    /** Heuristic for "indestructible, may not be removed by any explosion". */
    private static boolean isReinforced(Block block) {
        // Any one match is enough; the cheap type checks come before the resistance lookup.
        if (block instanceof HeavyBlock) return true;
        if (block.m_49966_().m_61138_(HeavyBlock.CRACK_LEVEL)) return true; // cracked tiles
        if (block == Heavy_bunker.BUNKER_CORE.get() || block == Heavy_bunker.EMERGENCY_FOAM.get()) return true;
        // Vanilla obsidian sits at 1200, so anything at least that resistant is kept out of
        // craters.
        return block.m_7325_() >= 1200.0F; // very high explosion resistance
    }
}
