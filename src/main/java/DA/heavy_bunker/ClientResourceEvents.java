/*
 * Client-only mod-bus handlers that add a built-in resource pack and assign render layers.
 * addPackFinders builds the texture map and then registers a top-positioned pack backed by
 * TransparentTexturePack. clientSetup gives the m_110466_ layer to the transparent family blocks,
 * the reinforced and stained glass blocks, and glass-suffixed entries of two block maps. The
 * chain-link fence gets m_110463_ instead.
 */
package DA.heavy_bunker;

import java.util.Map;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientResourceEvents {
    private ClientResourceEvents() {}

    @SubscribeEvent
    public static void addPackFinders(AddPackFindersEvent event) {
        // Other pack types return early, so this pack is offered only for client resources.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) return;
        // The map is built before the pack is created, ahead of any call to the factory lambda
        // below.
        TransparentTexturePack.buildTextureMap();
        Pack pack = Pack.m_245429_(
                "builtin/heavy_bunker_transparent_textures",
                Component.m_237113_("Heavy Bunker Transparent Materials"),
                true,
                ignored -> new TransparentTexturePack(),
                PackType.CLIENT_RESOURCES,
                Pack.Position.TOP,
                PackSource.f_10528_
        );
        // When m_245429_ yields null, no repository source is added and the event goes on without
        // the pack.
        if (pack != null) event.addRepositorySource(packs -> packs.accept(pack));
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Layer assignment is queued through enqueueWork rather than run directly in the setup
        // event handler.
        event.enqueueWork(() -> {
            for (Heavy_bunker.HeavyBlockFamily family : Heavy_bunker.FAMILIES) {
                ItemBlockRenderTypes.setRenderLayer(family.transparentBlock.get(), RenderType.m_110466_());
                ItemBlockRenderTypes.setRenderLayer(family.transparentPane.get(), RenderType.m_110466_());
                ItemBlockRenderTypes.setRenderLayer(family.transparentStair.get(), RenderType.m_110466_());
                ItemBlockRenderTypes.setRenderLayer(family.transparentWall.get(), RenderType.m_110466_());
            }
            ItemBlockRenderTypes.setRenderLayer(Heavy_bunker.REINFORCED_GLASS.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Heavy_bunker.REINFORCED_GLASS_PANE.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Heavy_bunker.REINFORCED_TINTED_GLASS.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Heavy_bunker.REINFORCED_TINTED_GLASS_PANE.get(), RenderType.m_110466_());
            for (StainedGlassFamily family : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
                ItemBlockRenderTypes.setRenderLayer(family.block.get(), RenderType.m_110466_());
                ItemBlockRenderTypes.setRenderLayer(family.pane.get(), RenderType.m_110466_());
            }
            // Only map entries whose key ends in "_glass" get a layer here, so a key of the form
            // "x_glass_pane" would be skipped.
            for (Map.Entry<String, RegistryObject<Block>> entry : Heavy_bunker.BUNKER_GLASS_BLOCKS.entrySet()) if (entry.getKey().endsWith("_glass")) ItemBlockRenderTypes.setRenderLayer(entry.getValue().get(), RenderType.m_110466_());
            for (Map.Entry<String, RegistryObject<Block>> entry : Heavy_bunker.APOCALYPSE_BLOCKS.entrySet()) if (entry.getKey().endsWith("_glass")) ItemBlockRenderTypes.setRenderLayer(entry.getValue().get(), RenderType.m_110466_());
            // The lookup returns null when the map has no such key, and then the fence layer is
            // simply not set.
            RegistryObject<Block> chainLink = Heavy_bunker.APOCALYPSE_BLOCKS.get("chainlink_fence");
            if (chainLink != null) ItemBlockRenderTypes.setRenderLayer(chainLink.get(), RenderType.m_110463_());
        });
    }
}
