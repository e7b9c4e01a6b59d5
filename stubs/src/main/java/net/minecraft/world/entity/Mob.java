// Stand-in for Minecraft's Mob (a living entity with a target, spawn type and equipment drop chances).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private LivingEntity target;
    private MobSpawnType spawnType;
    /**
     * These start at 0, unlike Minecraft's default of 0.085 for each slot.
     */
    private final float[] dropChances = new float[EquipmentSlot.values().length];

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        attributes.put(Attributes.f_22277_, new AttributeInstance(Attributes.f_22277_));
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    // The level, difficulty and spawn data have no use here; the spawn type is kept.
    public Object m_6518_(Object level, Object difficulty, MobSpawnType type, Object spawnData, CompoundTag tag) {
        spawnType = type;
        return spawnData;
    }

    public void m_21409_(EquipmentSlot slot, float chance) {
        dropChances[slot.ordinal()] = chance;
    }

    // Stub-side: the chance that the item in this slot drops on death.
    public float getDropChance(EquipmentSlot slot) {
        return dropChances[slot.ordinal()];
    }
}
