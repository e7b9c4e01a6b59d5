/*
 * Checks that material blocks' baked models get wrapped so a face beside a block of the same kind
 * is drawn with realigned texture coordinates, while heavy blocks keep their model. A stub model
 * returning one up quad and one east quad is stored under both blocks' model ids, the host runs
 * the mod's model-baking step over that map, and the test then asks the wrapper for model data and
 * quads with and without a matching east neighbour.
 */
package DA.heavy_bunker.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.PostApoContent;
import host.Host;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConnectedTexturesTest {
    private final Host host = Host.boot();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    /**
     * Builds a quad from four corners given as twelve floats, x y z per corner; each vertex takes
     * eight ints with the position in the first three as raw float bits, so i = 4, corner 1's y,
     * lands at 1·8 + 1 = 9.
     */
    private static BakedQuad quad(Direction face, float[] corners) {
        int[] v = new int[32];
        for (int i = 0; i < 12; i++) v[i / 3 * 8 + i % 3] = Float.floatToRawIntBits(corners[i]);
        // The sprite spans u 0.5 to 0.75 and v 0 to 0.25, the only values the realigned UVs at the
        // end may take.
        return new BakedQuad(v, -1, face, new TextureAtlasSprite(0.5F, 0.75F, 0F, 0.25F), true);
    }

    @Test
    void materialModelsRealignFacesBesideTheSameBlock() {
        BakedQuad up = quad(Direction.UP, new float[] {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0});
        BakedQuad east = quad(Direction.EAST, new float[] {1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1});
        BakedModel baked = (state, side, rand, data, type) -> List.of(up, east);
        // dt_slate is a material (wrapped); a HeavyBlock is not
        BlockState slate = PostApoContent.MATERIALS.get("dt_slate").get().m_49966_();
        BlockState heavy = Heavy_bunker.STONE.block.get().m_49966_();
        Map<ResourceLocation, BakedModel> models = new HashMap<>(Map.of(BlockModelShaper.m_110895_(slate), baked, BlockModelShaper.m_110895_(heavy), baked));
        host.bakeModels(models);
        // assertSame proves the heavy block's entry wasn't replaced at all.
        assertSame(baked, models.get(BlockModelShaper.m_110895_(heavy)));
        BakedModel model = models.get(BlockModelShaper.m_110895_(slate));
        BlockPos pos = new BlockPos(0, 70, 0);
        host.level.m_7731_(pos, slate, 3);
        // Alone, with no matching neighbour, the wrapper hands back the very same EMPTY instance.
        assertSame(ModelData.EMPTY, model.getModelData(host.level, pos, slate, ModelData.EMPTY));
        host.level.m_7731_(pos.m_121945_(Direction.EAST), slate, 3);
        ModelData data = model.getModelData(host.level, pos, slate, ModelData.EMPTY);
        List<BakedQuad> quads = model.getQuads(slate, null, host.level.m_213780_(), data, null);
        // The east quad comes back as the same object; only the up face is rewritten.
        assertSame(east, quads.get(1));
        int[] v = quads.get(0).m_111303_();
        // Reads u and v, ints 4 and 5 of each eight-int vertex; i = 3 is corner 1's v at index 1·8
        // + 4 + 1 = 13.
        List<Float> uv = java.util.stream.IntStream.range(0, 8).mapToObj(i -> Float.intBitsToFloat(v[i / 2 * 8 + 4 + i % 2])).toList();
        // Corners 0 to 3 now read (0.5, 0), (0.5, 0.25), (0.75, 0.25), (0.75, 0) as u, v.
        assertEquals(List.of(0.5F, 0F, 0.5F, 0.25F, 0.75F, 0.25F, 0.75F, 0F), uv);
    }
}
