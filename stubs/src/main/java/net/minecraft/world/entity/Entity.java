// Stand-in for Minecraft's Entity (a thing in a level: position, rotation, age, tags, persistent data).
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    public int f_19797_;
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();
    private boolean removed;
    private boolean sneaking;
    private boolean sprinting;
    private static long seeds;
    // Seeded in creation order, so that a run replays; the host may set the seed again.
    private final RandomSource random = new RandomSource(seeds++);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public Level m_9236_() {
        return level;
    }

    // Stub-side: moves the entity to another level (respawn, dimension change).
    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * This only advances the age, where Minecraft's tick also moves the entity and runs its logic.
     */
    public void m_8119_() {
        f_19797_++;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    // Yaw 0 looks south (+z), 90 west (-x); positive pitch looks down.
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Direction m_6350_() {
        return switch (Mth.m_14107_(yRot / 90.0 + 0.5) & 3) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos(m_146903_(), Mth.m_14107_(y), m_146907_());
    }

    public int m_146903_() {
        return Mth.m_14107_(x);
    }

    public int m_146907_() {
        return Mth.m_14107_(z);
    }

    protected float width() {
        return 0.6F;
    }

    protected float height() {
        return 1.8F;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + height() * 0.85, z);
    }

    public AABB m_20191_() {
        double w = width() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + height(), z + w);
    }

    public Set<String> m_19880_() {
        return tags;
    }

    /**
     * There is no cap here, where Minecraft refuses a new tag once an entity holds 1024.
     */
    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public void m_20260_(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    /**
     * This only sets the flag, where Minecraft also takes the entity out of its level.
     */
    public void m_146870_() {
        removed = true;
    }

    /**
     * The name comes from the type's registry id, not from Minecraft's translated type name.
     */
    public Component m_7755_() {
        return Component.m_237113_(String.valueOf(type));
    }

    public Component m_5446_() {
        return m_7755_();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + m_7755_().getString() + " at " + m_20183_() + "]";
    }
}
