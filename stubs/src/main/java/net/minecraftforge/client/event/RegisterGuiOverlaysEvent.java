// Stand-in for Forge's RegisterGuiOverlaysEvent (adds the mod's HUD overlays to the HUD, by id).
package net.minecraftforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final ForgeGui gui;
    private final String namespace;

    public RegisterGuiOverlaysEvent(ForgeGui gui, String namespace) {
        this.gui = gui;
        this.namespace = namespace;
    }

    /**
     * A repeated id is added again here, while Forge rejects an id that is already registered.
     */
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        gui.addAbove(other, new ResourceLocation(namespace, id), overlay);
    }
}
