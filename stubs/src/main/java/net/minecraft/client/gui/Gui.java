// Stand-in for Minecraft's Gui (the in-game HUD; only its tick counter).
package net.minecraft.client.gui;

public class Gui {
    protected int ticks;

    public int m_93079_() {
        return ticks;
    }

    /**
     * Only counts, unlike Minecraft's tick, which also updates HUD state.
     */
    public void tick() {
        ticks++;
    }
}
