/*
 * Reaches into the Explosion Overhaul mod's static EXPLOSION_BLACKLIST by reflection and checks
 * when the mod's reinforced block ids are added to it. Nothing is added while that mod is absent
 * from the mod list or while the compat option is off; once both hold, 1983 distinct ids are
 * added, a second new world adds none, and an explosion restores a removed id. The option's prior
 * value is put back in finally.
 */
package DA.heavy_bunker.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import DA.heavy_bunker.Config;
import host.Host;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;

class ExplosionOverhaulCompatTest {
    private final Host host = Host.boot();

    // The "absent" and "option off" cases must run before the other mod is added: the mod list lives for the JVM.
    @Test
    @SuppressWarnings("unchecked")
    void reinforcedIdsJoinTheBlacklistOnce() throws ReflectiveOperationException {
        // setAccessible lets the test read a field it normally cannot see; the list is then used
        // live, so later size checks see every change.
        Field field = Class.forName("com.vinlanx.explosionoverhaul.ExplosionOverhaul").getDeclaredField("EXPLOSION_BLACKLIST");
        field.setAccessible(true);
        List<String> blacklist = (List<String>) field.get(null);
        boolean option = Config.EXPLOSION_OVERHAUL_COMPAT.get();
        try {
            Config.EXPLOSION_OVERHAUL_COMPAT.set(true);
            host.newWorld();
            assertEquals(0, blacklist.size());

            // Adding the id to the mod list can't be undone, which is why the absent case comes
            // first.
            ModList.get().add("explosionoverhaul");
            Config.EXPLOSION_OVERHAUL_COMPAT.set(false);
            host.newWorld();
            host.explode(host.level, new Vec3(0.5, 100, 0.5), 2);
            assertEquals(0, blacklist.size());

            Config.EXPLOSION_OVERHAUL_COMPAT.set(true);
            host.newWorld();
            assertEquals(1983, blacklist.size());
            // Together with the check above: 1983 entries and 1983 after removing duplicates, so
            // no id appears twice.
            assertEquals(1983, new HashSet<>(blacklist).size());
            host.newWorld();
            assertEquals(1983, blacklist.size());
            blacklist.remove("heavy_bunker:bunker_core");
            host.explode(host.level, new Vec3(0.5, 100, 0.5), 2);
            assertEquals(1983, blacklist.size());
            // The removed id comes back as the last entry, index 1982 of 1983, so it is appended.
            assertEquals("heavy_bunker:bunker_core", blacklist.get(1982));
        } finally {
            Config.EXPLOSION_OVERHAUL_COMPAT.set(option);
        }
    }
}
