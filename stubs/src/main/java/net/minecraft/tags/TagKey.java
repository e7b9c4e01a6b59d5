// Stand-in for Minecraft's TagKey (the id of a tag; what belongs to it is decided by the tagged type).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {}
