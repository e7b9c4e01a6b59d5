// Stand-in for Minecraft's Blocks (the vanilla blocks the project reads, registered as minecraft:<id> with their items).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Air is a plain Block with no item here; vanilla makes it an AirBlock and registers an air
     * item for it.
     */
    public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().replaceable()), false);
    /**
     * Every water state reports the same fluid state here, whereas vanilla's water is a
     * LiquidBlock whose level property selects a source or flowing fluid.
     */
    public static final Block f_49990_ = reg("water", new Block(Properties.m_284310_().replaceable().m_60913_(100.0F, 100.0F)) {
        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76145_(); }
    }, false);
    public static final Block f_50087_ = reg("chest", new ChestBlock(Properties.m_284310_().m_60913_(2.5F, 2.5F)), true);
    /**
     * Several of these use their field name as the registry id (minecraft:f_50044_ and the like),
     * an id that names no vanilla block.
     */
    public static final Block
            f_49995_ = r("gold_ore"), f_49996_ = r("iron_ore"), f_49997_ = r("coal_ore"), f_49999_ = r("oak_log"),
            f_50000_ = r("spruce_log"), f_50001_ = r("birch_log"), f_50002_ = r("jungle_log"),
            f_50003_ = r("acacia_log"), f_50004_ = r("dark_oak_log"), f_50005_ = r("stripped_spruce_log"),
            f_50006_ = r("stripped_birch_log"), f_50007_ = r("stripped_jungle_log"),
            f_50008_ = r("stripped_acacia_log"), f_50009_ = r("stripped_dark_oak_log"),
            f_50010_ = r("stripped_oak_log"), f_50011_ = r("oak_wood"), f_50012_ = r("spruce_wood"),
            f_50013_ = r("birch_wood"), f_50014_ = r("jungle_wood"), f_50015_ = r("acacia_wood"),
            f_50041_ = r("white_wool"), f_50042_ = r("orange_wool"), f_50043_ = r("dark_oak_wood"),
            f_50044_ = r("f_50044_"), f_50045_ = r("f_50045_"), f_50046_ = r("f_50046_"), f_50047_ = r("f_50047_"),
            f_50048_ = r("f_50048_"), f_50049_ = r("f_50049_"), f_50056_ = r("sponge"), f_50057_ = r("wet_sponge"),
            f_50058_ = r("glass"), f_50059_ = r("lapis_ore"), f_50060_ = r("lapis_block"), f_50062_ = r("sandstone"),
            f_50069_ = r("stone"), f_50074_ = r("gold_block"), f_50075_ = r("iron_block"), f_50076_ = r("bricks"),
            f_50078_ = r("bookshelf"), f_50079_ = r("mossy_cobblestone"), f_50080_ = r("obsidian"),
            f_50089_ = r("diamond_ore"), f_50090_ = r("diamond_block"), f_50096_ = r("magenta_wool"),
            f_50097_ = r("light_blue_wool"), f_50098_ = r("yellow_wool"), f_50099_ = r("lime_wool"),
            f_50100_ = r("pink_wool"), f_50101_ = r("gray_wool"), f_50102_ = r("light_gray_wool"),
            f_50103_ = r("cyan_wool"), f_50104_ = r("purple_wool"), f_50105_ = r("blue_wool"),
            f_50106_ = r("brown_wool"), f_50107_ = r("green_wool"), f_50108_ = r("red_wool"),
            f_50109_ = r("black_wool"), f_50122_ = r("granite"), f_50126_ = r("ice"), f_50127_ = r("snow_block"),
            f_50134_ = r("netherrack"), f_50135_ = r("soul_sand"), f_50136_ = r("soul_soil"), f_50137_ = r("basalt"),
            f_50141_ = r("glowstone"), f_50147_ = r("white_stained_glass"), f_50148_ = r("orange_stained_glass"),
            f_50173_ = r("redstone_ore"), f_50175_ = r("polished_granite"), f_50180_ = r("brown_mushroom_block"),
            f_50181_ = r("red_mushroom_block"), f_50182_ = r("mushroom_stem"), f_50185_ = r("glass_pane"),
            f_50186_ = r("melon"), f_50197_ = r("nether_bricks"), f_50202_ = r("magenta_stained_glass"),
            f_50203_ = r("light_blue_stained_glass"), f_50204_ = r("yellow_stained_glass"),
            f_50205_ = r("lime_stained_glass"), f_50206_ = r("pink_stained_glass"),
            f_50207_ = r("gray_stained_glass"), f_50208_ = r("light_gray_stained_glass"),
            f_50209_ = r("cyan_stained_glass"), f_50210_ = r("purple_stained_glass"),
            f_50211_ = r("blue_stained_glass"), f_50212_ = r("brown_stained_glass"),
            f_50213_ = r("green_stained_glass"), f_50214_ = r("red_stained_glass"),
            f_50215_ = r("black_stained_glass"), f_50222_ = r("stone_bricks"), f_50223_ = r("mossy_stone_bricks"),
            f_50224_ = r("cracked_stone_bricks"), f_50225_ = r("chiseled_stone_bricks"), f_50228_ = r("diorite"),
            f_50259_ = r("end_stone"), f_50264_ = r("emerald_ore"), f_50268_ = r("emerald_block"),
            f_50281_ = r("polished_diorite"), f_50282_ = r("chiseled_quartz_block"), f_50283_ = r("quartz_pillar"),
            f_50287_ = r("white_terracotta"), f_50288_ = r("orange_terracotta"), f_50289_ = r("magenta_terracotta"),
            f_50290_ = r("light_blue_terracotta"), f_50291_ = r("yellow_terracotta"), f_50292_ = r("lime_terracotta"),
            f_50293_ = r("pink_terracotta"), f_50294_ = r("gray_terracotta"), f_50295_ = r("light_gray_terracotta"),
            f_50296_ = r("cyan_terracotta"), f_50297_ = r("purple_terracotta"), f_50298_ = r("blue_terracotta"),
            f_50299_ = r("brown_terracotta"), f_50300_ = r("green_terracotta"), f_50301_ = r("red_terracotta"),
            f_50302_ = r("black_terracotta"), f_50303_ = r("white_stained_glass_pane"),
            f_50304_ = r("orange_stained_glass_pane"), f_50305_ = r("magenta_stained_glass_pane"),
            f_50306_ = r("light_blue_stained_glass_pane"), f_50307_ = r("yellow_stained_glass_pane"),
            f_50330_ = r("redstone_block"), f_50333_ = r("quartz_block"), f_50334_ = r("andesite"),
            f_50335_ = r("hay_block"), f_50352_ = r("terracotta"), f_50353_ = r("coal_block"),
            f_50354_ = r("packed_ice"), f_50361_ = r("lime_stained_glass_pane"),
            f_50362_ = r("pink_stained_glass_pane"), f_50363_ = r("gray_stained_glass_pane"),
            f_50364_ = r("light_gray_stained_glass_pane"), f_50365_ = r("cyan_stained_glass_pane"),
            f_50366_ = r("purple_stained_glass_pane"), f_50367_ = r("blue_stained_glass_pane"),
            f_50368_ = r("brown_stained_glass_pane"), f_50369_ = r("green_stained_glass_pane"),
            f_50370_ = r("red_stained_glass_pane"), f_50371_ = r("black_stained_glass_pane"),
            f_50377_ = r("prismarine"), f_50378_ = r("prismarine_bricks"), f_50379_ = r("dark_prismarine"),
            f_50386_ = r("sea_lantern"), f_50387_ = r("polished_andesite"), f_50394_ = r("red_sandstone"),
            f_50443_ = r("end_stone_bricks"), f_50450_ = r("magma_block"), f_50452_ = r("red_nether_bricks"),
            f_50453_ = r("bone_block"), f_50470_ = r("smooth_stone"), f_50471_ = r("smooth_sandstone"),
            f_50472_ = r("smooth_quartz"), f_50473_ = r("smooth_red_sandstone"), f_50492_ = r("purpur_block"),
            f_50493_ = r("dirt"), f_50494_ = r("yellow_concrete"), f_50495_ = r("lime_concrete"),
            f_50496_ = r("pink_concrete"), f_50497_ = r("gray_concrete"), f_50498_ = r("light_gray_concrete"),
            f_50499_ = r("cyan_concrete"), f_50500_ = r("purple_concrete"), f_50501_ = r("blue_concrete"),
            f_50502_ = r("brown_concrete"), f_50503_ = r("green_concrete"), f_50504_ = r("red_concrete"),
            f_50505_ = r("black_concrete"), f_50506_ = r("white_concrete_powder"),
            f_50507_ = r("orange_concrete_powder"), f_50508_ = r("magenta_concrete_powder"),
            f_50509_ = r("light_blue_concrete_powder"), f_50510_ = r("yellow_concrete_powder"),
            f_50511_ = r("lime_concrete_powder"), f_50512_ = r("pink_concrete_powder"),
            f_50513_ = r("gray_concrete_powder"), f_50514_ = r("light_gray_concrete_powder"),
            f_50515_ = r("cyan_concrete_powder"), f_50516_ = r("purple_concrete_powder"),
            f_50517_ = r("blue_concrete_powder"), f_50518_ = r("brown_concrete_powder"),
            f_50519_ = r("green_concrete_powder"), f_50526_ = r("white_glazed_terracotta"),
            f_50527_ = r("orange_glazed_terracotta"), f_50528_ = r("magenta_glazed_terracotta"),
            f_50529_ = r("light_blue_glazed_terracotta"), f_50530_ = r("yellow_glazed_terracotta"),
            f_50531_ = r("lime_glazed_terracotta"), f_50532_ = r("pink_glazed_terracotta"),
            f_50533_ = r("gray_glazed_terracotta"), f_50534_ = r("light_gray_glazed_terracotta"),
            f_50535_ = r("cyan_glazed_terracotta"), f_50536_ = r("purple_glazed_terracotta"),
            f_50537_ = r("blue_glazed_terracotta"), f_50538_ = r("brown_glazed_terracotta"),
            f_50539_ = r("green_glazed_terracotta"), f_50540_ = r("red_glazed_terracotta"),
            f_50541_ = r("black_glazed_terracotta"), f_50542_ = r("white_concrete"), f_50543_ = r("orange_concrete"),
            f_50544_ = r("magenta_concrete"), f_50545_ = r("light_blue_concrete"), f_50568_ = r("blue_ice"),
            f_50573_ = r("red_concrete_powder"), f_50574_ = r("black_concrete_powder"), f_50652_ = r("cobblestone"),
            f_50655_ = r("crimson_planks"), f_50656_ = r("warped_planks"), f_50686_ = r("warped_stem"),
            f_50687_ = r("stripped_warped_stem"), f_50688_ = r("warped_hyphae"), f_50689_ = r("f_50689_"),
            f_50695_ = r("crimson_stem"), f_50696_ = r("stripped_crimson_stem"), f_50697_ = r("crimson_hyphae"),
            f_50698_ = r("f_50698_"), f_50701_ = r("shroomlight"), f_50705_ = r("oak_planks"),
            f_50706_ = r("gilded_blackstone"), f_50714_ = r("quartz_bricks"), f_50716_ = r("target"),
            f_50721_ = r("netherite_block"), f_50722_ = r("ancient_debris"), f_50730_ = r("blackstone"),
            f_50734_ = r("polished_blackstone"), f_50735_ = r("polished_blackstone_bricks"),
            f_50736_ = r("cracked_polished_blackstone_bricks"), f_50737_ = r("chiseled_polished_blackstone"),
            f_50741_ = r("spruce_planks"), f_50742_ = r("birch_planks"), f_50743_ = r("jungle_planks"),
            f_50744_ = r("acacia_planks"), f_50745_ = r("dark_oak_planks"), f_152467_ = r("deepslate_gold_ore"),
            f_152468_ = r("deepslate_iron_ore"), f_152469_ = r("deepslate_coal_ore"),
            f_152472_ = r("deepslate_lapis_ore"), f_152473_ = r("deepslate_redstone_ore"),
            f_152474_ = r("deepslate_diamond_ore"), f_152479_ = r("deepslate_emerald_ore"),
            f_152490_ = r("amethyst_block"), f_152496_ = r("tuff"), f_152497_ = r("calcite"),
            f_152498_ = r("tinted_glass"), f_152501_ = r("oxidized_copper"), f_152502_ = r("weathered_copper"),
            f_152503_ = r("exposed_copper"), f_152504_ = r("copper_block"), f_152505_ = r("copper_ore"),
            f_152506_ = r("deepslate_copper_ore"), f_152507_ = r("oxidized_cut_copper"),
            f_152508_ = r("weathered_cut_copper"), f_152509_ = r("exposed_cut_copper"), f_152510_ = r("cut_copper"),
            f_152537_ = r("dripstone_block"), f_152551_ = r("cobbled_deepslate"), f_152555_ = r("polished_deepslate"),
            f_152559_ = r("deepslate_tiles"), f_152589_ = r("deepslate_bricks"), f_152593_ = r("chiseled_deepslate"),
            f_152594_ = r("cracked_deepslate_bricks"), f_152595_ = r("cracked_deepslate_tiles"),
            f_152597_ = r("smooth_basalt"), f_152598_ = r("raw_iron_block"), f_152599_ = r("raw_copper_block"),
            f_152600_ = r("raw_gold_block"), f_220832_ = r("mangrove_log"), f_220835_ = r("stripped_mangrove_log"),
            f_220836_ = r("mangrove_wood"), f_220837_ = r("f_220837_"), f_220843_ = r("packed_mud"),
            f_220844_ = r("mud_bricks"), f_220855_ = r("sculk"), f_220859_ = r("ochre_froglight"),
            f_220860_ = r("verdant_froglight"), f_220861_ = r("pearlescent_froglight"),
            f_220865_ = r("mangrove_planks"), f_244299_ = r("chiseled_bookshelf"), f_244477_ = r("bamboo_planks"),
            f_271145_ = r("f_271145_"), f_271170_ = r("cherry_log"), f_271304_ = r("cherry_planks"),
            f_271326_ = r("stripped_cherry_log"), f_271348_ = r("cherry_wood");

    /**
     * Every block made here is a plain Block with a strength of 1.5 to break and 6.0 against
     * explosions. Vanilla sets strength and class per block; obsidian, for example, takes 50 and
     * 1200.
     */
    private static Block r(String id) {
        return reg(id, new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)), true);
    }

    /**
     * Vanilla puts these in the built-in block registry and registers their items separately in
     * Items, rather than registering block and item together through ForgeRegistries.
     */
    private static Block reg(String id, Block block, boolean withItem) {
        ResourceLocation key = new ResourceLocation("minecraft", id);
        ForgeRegistries.BLOCKS.register(key, block);
        if (withItem) ForgeRegistries.ITEMS.register(key, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
