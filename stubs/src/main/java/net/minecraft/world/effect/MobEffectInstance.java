// Stand-in for Minecraft's MobEffectInstance (an effect with duration in ticks and amplifier).
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    // Stub-side: one tick passes; false once the effect has run out.
    public boolean tickDown() {
        return --duration > 0;
    }

    @Override
    public String toString() {
        // Unlike Minecraft, whose text uses the description id, amplifier plus one and a Duration
        // label.
        return effect + " x " + duration + ", amplifier " + amplifier;
    }
}
