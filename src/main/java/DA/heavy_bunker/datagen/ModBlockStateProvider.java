/*
 * Generates blockstates and block models for the mod's blocks. For each heavy family, getTexture
 * resolves a texture from the base block, and the full block, stairs, slab and wall all reuse it.
 * The transparent variants use this mod's transparent_<name> texture with a translucent render
 * type instead. The full block gets one model per crack level, which layers a vanilla
 * destroy-stage texture over the base through a cracked_overlay parent. Reinforced glass, tinted
 * glass, the stained glass families and the bunker utility blocks are then mapped to vanilla
 * textures.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.HeavyBlock;
import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.StainedGlassFamily;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockStateProvider extends BlockStateProvider {

    /**
     * Maps base blocks to the vanilla texture name to use in place of their registry path;
     * getTexture falls back to the registry path for any block not listed here.
     */
    private static final Map<Block, String> TEXTURE_OVERRIDES = new HashMap<>();

    static {
        TEXTURE_OVERRIDES.put(Blocks.f_50471_, "sandstone_top");
        TEXTURE_OVERRIDES.put(Blocks.f_50473_, "red_sandstone_top");
        TEXTURE_OVERRIDES.put(Blocks.f_50470_, "smooth_stone");
        TEXTURE_OVERRIDES.put(Blocks.f_50062_, "sandstone");
        TEXTURE_OVERRIDES.put(Blocks.f_50394_, "red_sandstone");
        TEXTURE_OVERRIDES.put(Blocks.f_50137_, "basalt_side");
        TEXTURE_OVERRIDES.put(Blocks.f_220859_, "ochre_froglight_side");
        TEXTURE_OVERRIDES.put(Blocks.f_220860_, "verdant_froglight_side");
        TEXTURE_OVERRIDES.put(Blocks.f_220861_, "pearlescent_froglight_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50492_, "purpur_block");
        TEXTURE_OVERRIDES.put(Blocks.f_244477_, "bamboo_planks");

        // Logs and stems: explicit texture names.
        TEXTURE_OVERRIDES.put(Blocks.f_50011_, "oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50012_, "spruce_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50013_, "birch_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50014_, "jungle_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50015_, "acacia_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50043_, "dark_oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_220836_, "mangrove_log");
        TEXTURE_OVERRIDES.put(Blocks.f_271348_, "cherry_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50044_, "stripped_oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50045_, "stripped_spruce_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50046_, "stripped_birch_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50047_, "stripped_jungle_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50048_, "stripped_acacia_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50049_, "stripped_dark_oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_220837_, "stripped_mangrove_log");
        TEXTURE_OVERRIDES.put(Blocks.f_271145_, "stripped_cherry_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50697_, "crimson_stem");
        TEXTURE_OVERRIDES.put(Blocks.f_50688_, "warped_stem");
        TEXTURE_OVERRIDES.put(Blocks.f_50698_, "stripped_crimson_stem");
        TEXTURE_OVERRIDES.put(Blocks.f_50689_, "stripped_warped_stem");

        // Decorative families.
        TEXTURE_OVERRIDES.put(Blocks.f_50333_, "quartz_block_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50472_, "quartz_block_bottom");
        TEXTURE_OVERRIDES.put(Blocks.f_50283_, "quartz_pillar");
        TEXTURE_OVERRIDES.put(Blocks.f_50453_, "bone_block_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50722_, "ancient_debris_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50127_, "snow");
        TEXTURE_OVERRIDES.put(Blocks.f_50450_, "magma");
        TEXTURE_OVERRIDES.put(Blocks.f_50186_, "melon_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50335_, "hay_block_side");
        TEXTURE_OVERRIDES.put(Blocks.f_244299_, "chiseled_bookshelf_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50716_, "target_side");
    }

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "heavy_bunker", exFileHelper);
    }

    /**
     * Results always land in the minecraft namespace under block/. For example, a base block
     * listed with oak_log gives minecraft:block/oak_log, while an unlisted block uses the part
     * m_135815_ returns from its registry key.
     */
    private ResourceLocation getTexture(Block baseBlock) {
        if (TEXTURE_OVERRIDES.containsKey(baseBlock)) {
            return mcLoc("block/" + TEXTURE_OVERRIDES.get(baseBlock));
        }
        return mcLoc("block/" + ForgeRegistries.BLOCKS.getKey(baseBlock).m_135815_());
    }

    @Override
    protected void registerStatesAndModels() {
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            ResourceLocation texture = getTexture(fam.baseBlock);

            // forAllStates visits every state, so each CRACK_LEVEL value gets a model. States that
            // differ only in other properties produce the same model name.
            getVariantBuilder(fam.block.get()).forAllStates(state -> {
                int crack = state.m_61143_(HeavyBlock.CRACK_LEVEL);
                // Crack 0 keeps the plain name: a family named x gives heavy_x, while crack 2
                // gives heavy_x_crack2.
                String modelName = "heavy_" + fam.name + (crack > 0 ? "_crack" + crack : "");
                ModelFile model;
                if (crack == 0) {
                    model = models().cubeAll(modelName, texture);
                } else {
                    // Levels 1 and 2 pick destroy stages 2 and 5. Any other non-zero level falls
                    // through to stage 8, so crack 3 uses destroy_stage_8.
                    int destroyStage = crack == 1 ? 2 : (crack == 2 ? 5 : 8);
                    // The cracked_overlay parent is looked up as an existing model in this mod and
                    // is fed the all, crack and particle textures. particle is given the base
                    // texture, not the crack.
                    model = models().withExistingParent(modelName, modLoc("block/cracked_overlay"))
                                    .texture("all", texture)
                                    .texture("crack", mcLoc("block/destroy_stage_" + destroyStage))
                                    .texture("particle", texture);
                }
                return ConfiguredModel.builder().modelFile(model).build();
            });

            // Stairs, slab and wall put the family texture on every face. The slab's double model
            // is referenced by the full block's registry id.
            stairsBlock((StairBlock) fam.stair.get(), texture);
            slabBlock((SlabBlock) fam.slab.get(), fam.block.getId(), texture, texture, texture);
            wallBlock((WallBlock) fam.wall.get(), texture);

            // Transparent variants use the mod's own transparent_<name> texture.
            ResourceLocation transparentTex = modLoc("block/transparent_" + fam.name);

            // Transparent Cube
            simpleBlock(fam.transparentBlock.get(),
                    models().cubeAll("reinforced_" + fam.name + "_glass", transparentTex)
                            .renderType("translucent")
            );

            // Transparent Pane
            paneBlockWithRenderType((IronBarsBlock) fam.transparentPane.get(), transparentTex, transparentTex, "translucent");

            // Transparent Stairs
            String stairName = "reinforced_" + fam.name + "_glass_stairs";
            // Each stair shape is built as its own translucent model and passed in, rather than
            // using the texture-only overload used for the opaque stairs.
            ModelFile stairModel = models().stairs(stairName, transparentTex, transparentTex, transparentTex)
                    .renderType("translucent");
            ModelFile stairInner = models().stairsInner(stairName + "_inner", transparentTex, transparentTex, transparentTex)
                    .renderType("translucent");
            ModelFile stairOuter = models().stairsOuter(stairName + "_outer", transparentTex, transparentTex, transparentTex)
                    .renderType("translucent");
            stairsBlock((StairBlock) fam.transparentStair.get(), stairModel, stairInner, stairOuter);

            // Transparent Wall
            String wallName = "reinforced_" + fam.name + "_glass_wall";
            // Post, side and tall side models get distinct suffixes so the three translucent wall
            // models do not overwrite one another.
            ModelFile wallPost = models().wallPost(wallName + "_post", transparentTex)
                    .renderType("translucent");
            ModelFile wallSide = models().wallSide(wallName + "_side", transparentTex)
                    .renderType("translucent");
            ModelFile wallSideTall = models().wallSideTall(wallName + "_side_tall", transparentTex)
                    .renderType("translucent");
            wallBlock((WallBlock) fam.transparentWall.get(), wallPost, wallSide, wallSideTall);
        }

        // The plain reinforced glass blocks reuse vanilla glass textures unchanged.
        simpleBlock(Heavy_bunker.REINFORCED_GLASS.get(),
                models().cubeAll("reinforced_glass", mcLoc("block/glass"))
                        .renderType("translucent")
        );

        simpleBlock(Heavy_bunker.REINFORCED_TINTED_GLASS.get(),
                models().cubeAll("reinforced_tinted_glass", mcLoc("block/tinted_glass"))
                        .renderType("translucent")
        );

        // The pane edge comes from the vanilla glass_pane_top texture.
        paneBlockWithRenderType(
                (IronBarsBlock) Heavy_bunker.REINFORCED_GLASS_PANE.get(),
                mcLoc("block/glass"),
                mcLoc("block/glass_pane_top"),
                "translucent"
        );

        // The tinted pane reuses tinted_glass for its edge as well.
        paneBlockWithRenderType(
                (IronBarsBlock) Heavy_bunker.REINFORCED_TINTED_GLASS_PANE.get(),
                mcLoc("block/tinted_glass"),
                mcLoc("block/tinted_glass"),
                "translucent"
        );
        for (StainedGlassFamily fam : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
            String colorName = fam.colorName;
            // Texture names are built from the colour name; for example, red gives
            // minecraft:block/red_stained_glass and minecraft:block/red_stained_glass_pane_top.
            ResourceLocation glassTexture = mcLoc("block/" + colorName + "_stained_glass");
            ResourceLocation paneTopTexture = mcLoc("block/" + colorName + "_stained_glass_pane_top");

            simpleBlock(fam.block.get(), models().cubeAll("reinforced_" + colorName + "_stained_glass", glassTexture).renderType("translucent"));

            paneBlockWithRenderType(
                (IronBarsBlock) fam.pane.get(),
                glassTexture,
                paneTopTexture,
                "translucent"
            );
        }

        // The utility blocks are cubes with vanilla textures and no render type set.
        simpleBlock(Heavy_bunker.BUNKER_CORE.get(),
            models().cubeAll("bunker_core", mcLoc("block/obsidian"))
        );

        simpleBlock(Heavy_bunker.REPAIR_NODE.get(),
                models().cubeAll("repair_node", mcLoc("block/iron_block"))
        );

        simpleBlock(Heavy_bunker.EMERGENCY_FOAM.get(), models().cubeAll("emergency_foam", mcLoc("block/white_wool")));
    }
}
