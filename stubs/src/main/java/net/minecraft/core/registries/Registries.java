// Stand-in for Minecraft's Registries (the keys of the registries the mod registers into by key).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class Registries {
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = ResourceKey.m_135788_(new ResourceLocation("block_entity_type"));
}
