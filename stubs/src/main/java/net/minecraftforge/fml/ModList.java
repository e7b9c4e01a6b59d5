// Stand-in for Forge's ModList (the ids of the loaded mods; the host adds them).
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> ids = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return ids.contains(modId); }

    /**
     * Absent from Forge's ModList, which has no public way to add a mod.
     */
    public void add(String modId) { ids.add(modId); }

    // Stub-side: the loaded mods' ids, in load order.
    public Set<String> ids() { return ids; }
}
