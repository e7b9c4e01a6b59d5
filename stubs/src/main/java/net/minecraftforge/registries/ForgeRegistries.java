// Stand-in for Forge's ForgeRegistries (the registries the mod and the vanilla stand-ins register into).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Each registry starts empty, so a lookup finds only what was registered here, not the game's
 * vanilla entries as in Forge.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(key("block"));
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(key("item"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.of(Registries.f_256922_);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(key("entity_type"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(key("mob_effect"));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(key("sound_event"));

    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
}
