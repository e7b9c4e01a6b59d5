/*
 * Generates the item model files for the mod's blocks and items during data generation.
 * registerModels walks Heavy_bunker.FAMILIES and points each family's block, stair, slab and
 * transparent block and stair item models at the block model of the same name under the mod
 * namespace. Walls and panes get explicit textures instead. It then covers reinforced glass, each
 * StainedGlassFamily, the bunker blocks and the tools. getTexture picks a vanilla texture for each
 * family's solid wall, from TEXTURE_OVERRIDES or else from the base block's registry key.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.StainedGlassFamily;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Maps a base block to the name of a vanilla texture under minecraft:block/. It is used where
     * the base block's registry name does not name its texture file. The map is filled once in the
     * static block and only read afterwards.
     */
    private static final Map<Block, String> TEXTURE_OVERRIDES = new HashMap<>();

    static {
        // Each value is only the file name; getTexture adds the "block/" prefix and the minecraft
        // namespace.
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

    public ModItemModelProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The namespace is fixed as "heavy_bunker", so modLoc resolves into that namespace and the
        // generated files are written there.
        super(output, "heavy_bunker", exFileHelper);
    }

    /**
     * An override wins if present: a block mapped to "smooth_stone" gives
     * minecraft:block/smooth_stone. Otherwise the path is "block/" plus m_135815_ of the block's
     * registry key, still in the minecraft namespace. The fallback calls m_135815_ on whatever
     * ForgeRegistries.BLOCKS.getKey returns, so the base block has to be registered.
     */
    private ResourceLocation getTexture(Block baseBlock) {
        if (TEXTURE_OVERRIDES.containsKey(baseBlock)) {
            return mcLoc("block/" + TEXTURE_OVERRIDES.get(baseBlock));
        }
        return mcLoc("block/" + ForgeRegistries.BLOCKS.getKey(baseBlock).m_135815_());
    }

    @Override
    protected void registerModels() {
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            // Block, stair and slab items add nothing of their own. Each inherits the block model
            // with the same name, taken from its registry id.
            withExistingParent(fam.block.getId().m_135815_(), modLoc("block/" + fam.block.getId().m_135815_()));
            withExistingParent(fam.stair.getId().m_135815_(), modLoc("block/" + fam.stair.getId().m_135815_()));
            withExistingParent(fam.slab.getId().m_135815_(), modLoc("block/" + fam.slab.getId().m_135815_()));

            ResourceLocation texture = getTexture(fam.baseBlock);
            // wallInventory writes a model built on the wall inventory template with this texture,
            // rather than inheriting a block model.
            wallInventory(fam.wall.getId().m_135815_(), texture);

            // Generate the standalone transparent versions
            withExistingParent(fam.transparentBlock.getId().m_135815_(), modLoc("block/" + fam.transparentBlock.getId().m_135815_()));

            // The texture name comes from fam.name, not from a registry id. A family named "oak"
            // would use heavy_bunker:block/transparent_oak for both the pane and the wall below.
            ResourceLocation transparentTex = modLoc("block/transparent_" + fam.name);
            // The pane item is a flat sprite: item/generated with the texture as layer0.
            withExistingParent(fam.transparentPane.getId().m_135815_(), mcLoc("item/generated")).texture("layer0", transparentTex);

            withExistingParent(fam.transparentStair.getId().m_135815_(), modLoc("block/" + fam.transparentStair.getId().m_135815_()));
            wallInventory(fam.transparentWall.getId().m_135815_(), transparentTex);
        }

        // These four models use fixed names, so they have to match the ids under which the glass
        // blocks are registered. The panes reuse the vanilla glass and tinted glass textures.
        withExistingParent("reinforced_glass", modLoc("block/reinforced_glass"));
        withExistingParent("reinforced_tinted_glass", modLoc("block/reinforced_tinted_glass"));
        withExistingParent("reinforced_glass_pane", mcLoc("item/generated")).texture("layer0", mcLoc("block/glass"));
        withExistingParent("reinforced_tinted_glass_pane", mcLoc("item/generated")).texture("layer0", mcLoc("block/tinted_glass"));

        // The order follows the map's values() order and does not matter, since each color writes
        // its own files.
        for (StainedGlassFamily fam : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
            String colorName = fam.colorName;
            withExistingParent("reinforced_" + colorName + "_stained_glass", modLoc("block/reinforced_" + colorName + "_stained_glass"));
            // With colorName "red", the pane item is reinforced_red_stained_glass_pane with
            // texture minecraft:block/red_stained_glass.
            withExistingParent("reinforced_" + colorName + "_stained_glass_pane", mcLoc("item/generated")).texture("layer0", mcLoc("block/" + colorName + "_stained_glass"));
        }

        // Each of these three block items inherits a block model with a fixed name, not one
        // derived from its id.
        withExistingParent(Heavy_bunker.BUNKER_CORE.getId().m_135815_(), modLoc("block/bunker_core"));
        withExistingParent(Heavy_bunker.REPAIR_NODE.getId().m_135815_(), modLoc("block/repair_node"));
        withExistingParent(Heavy_bunker.EMERGENCY_FOAM.getId().m_135815_(), modLoc("block/emergency_foam"));

        // The tools reuse vanilla item textures through the handheld parent; the siege manual is a
        // flat book sprite.
        handheld(Heavy_bunker.REPAIR_AXE.getId().m_135815_(), mcLoc("item/stone_axe"));
        handheld(Heavy_bunker.EDIT_MODE_TOOL.getId().m_135815_(), mcLoc("item/spyglass"));
        handheld(Heavy_bunker.RESONANCE_HAMMER.getId().m_135815_(), mcLoc("item/iron_pickaxe"));
        withExistingParent(Heavy_bunker.SIEGE_MANUAL.getId().m_135815_(), mcLoc("item/generated")).texture("layer0", mcLoc("item/book"));
    }

    /**
     * Writes one item model with parent item/handheld and the given texture as layer0.
     */
    private void handheld(String name, ResourceLocation texture) {
        withExistingParent(name, mcLoc("item/handheld")).texture("layer0", texture);
    }
}
