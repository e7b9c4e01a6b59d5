/*
 * Client-side wiring for the bunker config screen: a key mapping registered on the mod bus, a
 * factory for the mod list's config button, and a tick handler that opens the screen when the key
 * is pressed. Incoming config snapshots reach the screen only while it is the one currently open.
 */
package DA.heavy_bunker.client;

import DA.heavy_bunker.BunkerConfigNetwork;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class BunkerConfigClient {
    private static final KeyMapping OPEN = new KeyMapping("key.heavy_bunker.open_config",
            InputConstants.Type.KEYSYM, 297, "key.categories.heavy_bunker");

    private BunkerConfigClient() {
    }

    /**
     * Must be called by client setup code. The factory builds the screen with the calling screen
     * as its parent.
     */
    public static void registerFactory() {
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                        (minecraft, parent) -> new BunkerConfigScreen(parent)));
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(OPEN);
    }

    public static void receive(BunkerConfigNetwork.Snapshot snapshot) {
        // Snapshots that arrive while another screen, or no screen, is open are dropped.
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen instanceof BunkerConfigScreen configScreen) {
            configScreen.accept(snapshot);
        }
    }

    @Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static final class Tick {
        @SubscribeEvent
        public static void tick(TickEvent.ClientTickEvent event) {
            // Runs once per tick, at the END phase only.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            Minecraft mc = Minecraft.m_91087_();
            // Draining every queued click keeps presses from piling up. The screen opens only when
            // nothing else is shown, and has no parent screen.
            while (OPEN.m_90859_()) {
                if (mc.f_91080_ == null) {
                    mc.m_91152_(new BunkerConfigScreen(null));
                }
            }
        }
    }
}
