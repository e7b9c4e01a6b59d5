// Stand-in for Forge's BlockStateProvider (writes block states and the block models they name).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private static final String[] SIDES = {"north", "east", "south", "west"};
    private final PackOutput output;
    private final BlockModelProvider models;
    private final Map<Block, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.models = new BlockModelProvider(output, modid, exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() throws IOException {
        // Forge's run clears its models and block states before registering; this stub does not,
        // so running the same provider twice throws from put on the first block.
        registerStatesAndModels();
        models.write();
        for (Map.Entry<Block, JsonObject> e : states.entrySet())
            DataProvider.save(output.json("assets", "blockstates", ForgeRegistries.BLOCKS.getKey(e.getKey())), e.getValue());
    }

    public BlockModelProvider models() {
        return models;
    }

    public ResourceLocation modLoc(String path) {
        return models.modLoc(path);
    }

    public ResourceLocation mcLoc(String path) {
        return models.mcLoc(path);
    }

    private static String name(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }

    private void put(Block block, JsonObject state) {
        if (states.put(block, state) != null) throw new IllegalStateException("Two block states for " + name(block));
    }

    /**
     * A second call for the same block throws here through put, whereas Forge hands back the
     * variant builder it already made for that block.
     */
    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder(block);
        put(block, builder.json);
        return builder;
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).setModels("", new ConfiguredModel(model, 0, 0));
    }

    public void stairsBlock(StairBlock block, ResourceLocation t) {
        String n = name(block);
        stairsBlock(block, models.stairs(n, t, t, t), models.stairsInner(n + "_inner", t, t, t), models.stairsOuter(n + "_outer", t, t, t));
    }

    // The models face east; inner and outer ones turn right. Upside down (x = 180) right becomes left,
    // which a quarter turn puts back.
    public void stairsBlock(StairBlock block, ModelFile stairs, ModelFile inner, ModelFile outer) {
        VariantBlockStateBuilder builder = getVariantBuilder(block);
        String[] facings = {"east", "south", "west", "north"};
        for (int f = 0; f < 4; f++)
            for (String half : new String[] {"bottom", "top"})
                for (String shape : new String[] {"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
                    int x = half.equals("top") ? 180 : 0;
                    int y = f * 90 + (shape.endsWith("left") ? 270 : 0) + (x != 0 && !shape.equals("straight") ? 90 : 0);
                    builder.setModels("facing=" + facings[f] + ",half=" + half + ",shape=" + shape, new ConfiguredModel(
                            shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : stairs, x, y % 360));
                }
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        String n = name(block);
        getVariantBuilder(block)
                .setModels("type=bottom", new ConfiguredModel(models.template(n, "slab", "side", side, "bottom", bottom, "top", top), 0, 0))
                .setModels("type=top", new ConfiguredModel(models.template(n + "_top", "slab_top", "side", side, "bottom", bottom, "top", top), 0, 0))
                .setModels("type=double", new ConfiguredModel(models.existing(doubleslab), 0, 0));
    }

    public void wallBlock(WallBlock block, ResourceLocation t) {
        String n = name(block);
        wallBlock(block, models.wallPost(n + "_post", t), models.wallSide(n + "_side", t), models.wallSideTall(n + "_side_tall", t));
    }

    public void wallBlock(WallBlock block, ModelFile post, ModelFile side, ModelFile sideTall) {
        JsonArray parts = new JsonArray();
        part(parts, "up", "true", post, 0);
        for (int i = 0; i < 4; i++) {
            part(parts, SIDES[i] + "_wall", "low", side, i * 90);
            part(parts, SIDES[i] + "_wall", "tall", sideTall, i * 90);
        }
        multipart(block, parts);
    }

    // The side models reach north; the other sides are quarter turns of them.
    public void paneBlockWithRenderType(IronBarsBlock block, ResourceLocation pane, ResourceLocation edge, String renderType) {
        // Forge's pane builds separate side_alt and noside_alt models as vanilla panes use; this
        // stub instead turns one side model and one noside model.
        String n = name(block);
        JsonArray parts = new JsonArray();
        part(parts, null, null, models.template(n + "_post", "template_glass_pane_post", "pane", pane, "edge", edge).renderType(renderType), 0);
        ModelFile side = models.template(n + "_side", "template_glass_pane_side", "pane", pane, "edge", edge).renderType(renderType);
        ModelFile noSide = models.template(n + "_noside", "template_glass_pane_noside", "pane", pane).renderType(renderType);
        for (int i = 0; i < 4; i++) {
            part(parts, SIDES[i], "true", side, i * 90);
            part(parts, SIDES[i], "false", noSide, i * 90);
        }
        multipart(block, parts);
    }

    private static void part(JsonArray parts, String property, String value, ModelFile model, int y) {
        JsonObject part = new JsonObject();
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            part.add("when", when);
        }
        part.add("apply", new ConfiguredModel(model, 0, y).toJson());
        parts.add(part);
    }

    private void multipart(Block block, JsonArray parts) {
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        put(block, json);
    }
}
