/*
 * Wraps a baked block model so that faces touching another block of the same kind get UVs rebuilt
 * from vertex positions. getModelData works out, for each position, a face bitmask indexed by
 * Direction ordinal. getQuads reads that mask and swaps each flagged quad for an aligned copy.
 * Copies are cached in `aligned`, keyed by the original quad. Quads with no mask or an empty mask
 * pass through unchanged.
 */
package DA.heavy_bunker.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.BakedModelWrapper;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.data.ModelProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectedTextureModel extends BakedModelWrapper<BakedModel> {
    private static final ModelProperty<Integer> CONNECTED_FACES = new ModelProperty<>();
    /**
     * Ints per vertex. align reads x, y, z at offsets 0-2 and writes UV at 4-5 of each vertex.
     */
    private static final int STRIDE = DefaultVertexFormat.f_85811_.m_86017_();

    /**
     * Each original quad is aligned once and its copy reused. A concurrent map lets simultaneous
     * getQuads calls share it.
     */
    private final Map<BakedQuad, BakedQuad> aligned = new ConcurrentHashMap<>();

    public ConnectedTextureModel(BakedModel original) {
        super(original);
    }

    @Override
    @NotNull
    public ModelData getModelData(@NotNull BlockAndTintGetter level, @NotNull BlockPos pos, @NotNull BlockState state,
                                  @NotNull ModelData modelData) {
        // Bit i is set when the neighbour in Direction i passes the same-block check.
        int neighbours = 0;
        for (Direction side : Direction.values()) {
            if (level.m_8055_(pos.m_121945_(side)).m_60713_(state.m_60734_())) neighbours |= 1 << side.ordinal();
        }
        // With no matching neighbour the data is returned untouched, and getQuads then passes
        // every quad through.
        if (neighbours == 0) return modelData;
        // A face connects when a same-block neighbour touches it from a side on another axis.
        int faces = 0;
        // Example: with a match only above, UP and DOWN share its axis and are skipped, so only
        // the four side faces are flagged.
        for (Direction face : Direction.values()) {
            for (Direction side : Direction.values()) {
                if (side.m_122434_() == face.m_122434_()) continue;
                if ((neighbours & (1 << side.ordinal())) != 0) {
                    faces |= 1 << face.ordinal();
                    break;
                }
            }
        }
        return ModelData.builder().with(CONNECTED_FACES, faces).build();
    }

    @Override
    @NotNull
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, @NotNull RandomSource rand,
                                    @NotNull ModelData data, @Nullable RenderType renderType) {
        List<BakedQuad> quads = super.getQuads(state, side, rand, data, renderType);
        Integer faces = data.get(CONNECTED_FACES);
        // No mask or no quads means there is nothing to align.
        if (faces == null || faces == 0 || quads.isEmpty()) return quads;
        List<BakedQuad> out = new ArrayList<>(quads.size());
        for (BakedQuad quad : quads) {
            // Only quads on flagged faces are swapped. The rest are returned as they are.
            out.add((faces & (1 << quad.m_111306_().ordinal())) != 0 ? aligned.computeIfAbsent(quad, ConnectedTextureModel::align) : quad);
        }
        return out;
    }

    // Re-derives UVs from vertex positions so the texture lines up across neighbouring blocks.
    private static BakedQuad align(BakedQuad quad) {
        // The copy leaves the original vertex data alone, since the original quad is still the
        // cache key and still used unflagged.
        int[] v = quad.m_111303_().clone();
        TextureAtlasSprite sprite = quad.m_173410_();
        for (int i = 0; i < 4; i++) {
            int o = i * STRIDE;
            float x = Float.intBitsToFloat(v[o]);
            float y = Float.intBitsToFloat(v[o + 1]);
            float z = Float.intBitsToFloat(v[o + 2]);
            float u, w;
            // Block coordinates from 0 to 1 become UVs. Some axes are flipped per face so the
            // texture runs the same way on every block.
            switch (quad.m_111306_()) {
                case DOWN -> { u = x; w = 1 - z; }
                case UP -> { u = x; w = z; }
                case NORTH -> { u = 1 - x; w = 1 - y; }
                case SOUTH -> { u = x; w = 1 - y; }
                case WEST -> { u = z; w = 1 - y; }
                default -> { u = 1 - z; w = 1 - y; }
            }
            // Clamped so vertices outside the unit block stay within the sprite.
            u = Math.max(0, Math.min(1, u));
            w = Math.max(0, Math.min(1, w));
            // Scaled by 16 before being passed to the sprite. For example, u = 0.5 gives 8, the
            // sprite's middle.
            v[o + 4] = Float.floatToRawIntBits(sprite.m_118367_(u * 16));
            v[o + 5] = Float.floatToRawIntBits(sprite.m_118393_(w * 16));
        }
        return new BakedQuad(v, quad.m_111305_(), quad.m_111306_(), sprite, quad.m_111307_());
    }
}
