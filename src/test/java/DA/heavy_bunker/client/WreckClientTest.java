/*
 * Places a burnt sedan, fetches the renderer provider the host registered for the wreck
 * block-entity type, builds a GeckoLib block renderer from it and asks its model for the wreck's
 * geometry, texture and animation locations. All three are checked by name and for a matching file
 * on the classpath, so a renamed asset fails here rather than at render time. The animation is the
 * shared pa_static one, not one named after the sedan.
 */
package DA.heavy_bunker.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import DA.heavy_bunker.PostApoContent;
import DA.heavy_bunker.WreckBlockEntity;
import host.Host;
import java.util.List;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

class WreckClientTest {
    private final Host host = Host.boot();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererNamesTheWrecksResources() {
        BlockPos pos = new BlockPos(10, 64, 10);
        host.place(new ItemStack(PostApoContent.WRECKS.get("pa_burnt_sedan").get().m_5456_()), pos.m_7495_(), Direction.UP);
        WreckBlockEntity wreck = (WreckBlockEntity) host.level.m_7702_(pos);
        BlockEntityRendererProvider<WreckBlockEntity> provider =
                (BlockEntityRendererProvider<WreckBlockEntity>) host.renderers.blockEntityRenderers.get(PostApoContent.WRECK_ENTITY.get());
        // A bare Context is all the test supplies, so the provider must build the renderer without
        // a real client behind it.
        GeoBlockRenderer<WreckBlockEntity> renderer = (GeoBlockRenderer<WreckBlockEntity>) provider.m_173570_(new BlockEntityRendererProvider.Context());
        GeoModel<WreckBlockEntity> model = renderer.getGeoModel();
        List<ResourceLocation> resources = List.of(model.getModelResource(wreck), model.getTextureResource(wreck), model.getAnimationResource(wreck));
        assertEquals("[heavy_bunker:geo/pa_burnt_sedan.geo.json, heavy_bunker:textures/entity/pa_burnt_sedan.png, "
                + "heavy_bunker:animations/pa_static.animation.json]", resources.toString());
        // Looks each path up under /assets/heavy_bunker/ on the test classpath; the failure
        // message names the missing location.
        resources.forEach(r -> assertNotNull(getClass().getResource("/assets/heavy_bunker/" + r.m_135815_()), r.toString()));
    }
}
