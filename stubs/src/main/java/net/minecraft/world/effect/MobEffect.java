// Stand-in for Minecraft's MobEffect (a kind of status effect, registered in MOB_EFFECTS).
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        return id == null ? super.toString() : id.toString();
    }
}
