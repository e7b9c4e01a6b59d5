/*
 * Registers a GeckoLib block entity renderer for the wreck block entity type on the client mod
 * bus. Each wreck's geometry and texture are looked up by its model id in maps filled once from
 * the PostApoContent.WRECKS keys. Every wreck shares one static animation file.
 */
package DA.heavy_bunker.client;

import DA.heavy_bunker.PostApoContent;
import DA.heavy_bunker.WreckBlockEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * Client-only wiring of the wreck models: one GeckoLib block renderer serves
 * every wreck id.
 */
@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class WreckClient {

    @SubscribeEvent
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        // The factory ignores the context and builds a new Renderer with its own Model on each
        // call; the lookup maps are static, so every instance shares them.
        event.registerBlockEntityRenderer(PostApoContent.WRECK_ENTITY.get(), ctx -> new Renderer());
    }

    private static final class Renderer extends GeoBlockRenderer<WreckBlockEntity> {
        Renderer() {
            super(new Model());
        }

        // Only render wrecks within 48 blocks.
        @Override
        public int m_142163_() {
            return 48;
        }
    }

    /**
     * Resolves geo and texture from the block entity's model id. Static
     * pose (no animation). The locations for every wreck id are built once
     * at class init.
     */
    private static final class Model extends GeoModel<WreckBlockEntity> {
        /**
         * Keyed by wreck id. An id that was not in WRECKS when this class initialized has no
         * entry, so get returns null for it.
         */
        private static final Map<String, ResourceLocation> MODELS = new HashMap<>();
        private static final Map<String, ResourceLocation> TEXTURES = new HashMap<>();
        private static final ResourceLocation EMPTY =
                new ResourceLocation("heavy_bunker", "animations/pa_static.animation.json");

        static {
            // Paths are built straight from the id; for example, id car gives
            // heavy_bunker:geo/car.geo.json and heavy_bunker:textures/entity/car.png.
            PostApoContent.WRECKS.keySet().forEach(id -> {
                MODELS.put(id, new ResourceLocation("heavy_bunker", "geo/" + id + ".geo.json"));
                TEXTURES.put(id, new ResourceLocation("heavy_bunker", "textures/entity/" + id + ".png"));
            });
        }

        @Override
        public ResourceLocation getModelResource(WreckBlockEntity block) {
            return MODELS.get(block.modelId());
        }

        @Override
        public ResourceLocation getTextureResource(WreckBlockEntity block) {
            return TEXTURES.get(block.modelId());
        }

        @Override
        public ResourceLocation getAnimationResource(WreckBlockEntity block) {
            // The same location is returned for every block entity, whatever its model id.
            return EMPTY;
        }
    }
}
