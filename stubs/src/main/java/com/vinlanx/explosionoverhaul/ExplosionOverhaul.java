// Stand-in for the Explosion Overhaul mod's main class: only the private blacklist that the compat bridge reflects on.
package com.vinlanx.explosionoverhaul;

import java.util.ArrayList;
import java.util.List;

public class ExplosionOverhaul {
    private static final List<String> EXPLOSION_BLACKLIST = new ArrayList<>();
}
