// Stand-in for Minecraft's MobEffects (the vanilla effects the mod names, under their field names).
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = reg("f_19597_");
    public static final MobEffect f_19604_ = reg("f_19604_");
    public static final MobEffect f_19605_ = reg("f_19605_");
    public static final MobEffect f_19606_ = reg("f_19606_");
    public static final MobEffect f_19612_ = reg("f_19612_");
    public static final MobEffect f_19613_ = reg("f_19613_");
    public static final MobEffect f_19614_ = reg("f_19614_");
    public static final MobEffect f_19615_ = reg("f_19615_");

    /**
     * Each effect is registered under its field name, unlike Minecraft, whose effect ids are plain
     * names.
     */
    private static MobEffect reg(String name) {
        MobEffect effect = new MobEffect();
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), effect);
        return effect;
    }
}
