// Stand-in for Minecraft's EntityType (makes entities of one kind; the vanilla kinds the mod names, under their field names).
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> f_20501_ = reg("f_20501_", Zombie::new);
    public static final EntityType<Zombie> f_20458_ = reg("f_20458_", Zombie::new);
    public static final EntityType<Hostile> f_20479_ = reg("f_20479_", Hostile::new);
    public static final EntityType<Hostile> f_20524_ = reg("f_20524_", Hostile::new);
    public static final EntityType<Hostile> f_20558_ = reg("f_20558_", Hostile::new);

    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * Each type is registered under its field name, unlike Minecraft, whose type ids are plain
     * names.
     */
    private static <T extends Entity> EntityType<T> reg(String name, EntityFactory<T> factory) {
        EntityType<T> type = new EntityType<>(factory);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return id == null ? super.toString() : id.toString();
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    // A plain hostile mob for the vanilla kinds that need no behaviour of their own here.
    public static class Hostile extends Mob implements Enemy {
        public Hostile(EntityType<? extends Mob> type, Level level) {
            super(type, level);
        }
    }
}
