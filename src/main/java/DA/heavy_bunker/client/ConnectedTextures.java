/*
 * While baked models are modified, every block-state model of the chosen blocks is replaced with a
 * ConnectedTextureModel wrapper. Candidates are gathered from PostApoContent.MATERIALS and
 * Heavy_bunker.APOCALYPSE_BLOCKS, and each block state is looked up by its model location.
 */
package DA.heavy_bunker.client;

import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.PostApoContent;
import DA.heavy_bunker.RotatableGlassTextureBlock;
import DA.heavy_bunker.RotatableTextureBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ConnectedTextures {
    private ConnectedTextures() {
    }

    @SubscribeEvent
    public static void onModifyBakingResult(ModelEvent.ModifyBakingResult event) {
        Map<ResourceLocation, BakedModel> models = event.getModels();
        List<RegistryObject<Block>> candidates = new ArrayList<>(PostApoContent.MATERIALS.values());
        candidates.addAll(Heavy_bunker.APOCALYPSE_BLOCKS.values());
        for (RegistryObject<Block> entry : candidates) {
            Block block = entry.get();
            // An exact class match, so subclasses of these two block classes are not wrapped.
            if (block.getClass() != RotatableTextureBlock.class && block.getClass() != RotatableGlassTextureBlock.class) continue;
            for (BlockState state : block.m_49965_().m_61056_()) {
                ModelResourceLocation location = BlockModelShaper.m_110895_(state);
                BakedModel model = models.get(location);
                // States with no model are skipped. The instanceof check stops a model from being
                // wrapped twice when a block appears in both maps.
                if (model != null && !(model instanceof ConnectedTextureModel)) {
                    models.put(location, new ConnectedTextureModel(model));
                }
            }
        }
    }
}
