// Stand-in for Minecraft's DamageSource (what hurt an entity, and which entity caused it).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    /**
     * This stub keeps one entity for the source, where Minecraft tracks the direct and the causing
     * entity apart.
     */
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    public Entity m_7639_() {
        return entity;
    }
}
