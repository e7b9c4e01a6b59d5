// Stand-in for Minecraft's SoundEvents (the vanilla sounds the mod plays, registered under their field names).
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class SoundEvents {
    public static final SoundEvent f_11725_ = sound("f_11725_");
    public static final SoundEvent f_11736_ = sound("f_11736_");
    public static final SoundEvent f_11770_ = sound("f_11770_");
    public static final SoundEvent f_11932_ = sound("f_11932_");
    public static final Holder.Reference<SoundEvent> f_12215_ = new Holder.Reference<>(sound("f_12215_"));
    public static final Holder.Reference<SoundEvent> f_12216_ = new Holder.Reference<>(sound("f_12216_"));
    public static final Holder.Reference<SoundEvent> f_12355_ = new Holder.Reference<>(sound("f_12355_"));

    private static SoundEvent sound(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation(name));
        ForgeRegistries.SOUND_EVENTS.register(sound.location(), sound);
        return sound;
    }
}
