// Stand-in for Minecraft's DamageSources (makes the damage sources a level hands out; named after the methods).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269064_() {
        return new DamageSource("m_269064_", null);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource("m_269075_", player);
    }
}
