// Stand-in for Minecraft's Potions (the vanilla potions the mod names, under their field names).
package net.minecraft.world.item.alchemy;

import java.util.HashMap;
import java.util.Map;

public class Potions {
    private static final Map<String, Potion> BY_NAME = new HashMap<>();
    public static final Potion f_43599_ = reg("f_43599_");

    private static Potion reg(String name) {
        Potion potion = new Potion(name);
        BY_NAME.put(name, potion);
        return potion;
    }

    static Potion byName(String name) {
        // Unknown names give null, not the empty potion.
        return BY_NAME.get(name);
    }
}
