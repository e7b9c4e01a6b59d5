/*
 * Declares the mod's post-apocalyptic decorative blocks, their block items, one standalone
 * footprint block and a block entity type for the wreck blocks, all through Forge deferred
 * registers. Class initialization runs the field initializers in textual order and then the static
 * block. Each material or wreck call in the static block registers a block on Heavy_bunker.BLOCKS
 * and a matching BlockItem on Heavy_bunker.ITEMS, and records the block and its French and English
 * names under one shared id. The four public maps are the shared state; WRECK_ENTITY depends on
 * WRECKS being filled before its supplier runs. Every block, item and block entity type is built
 * inside a supplier, so nothing is created until the registries fire, and register(bus) attaches
 * only this class's own block entity register to the bus.
 */
package DA.heavy_bunker;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, and all of its work happens during class initialization, which a call
 * to register(bus) or any field read forces. Blocks and items reach Heavy_bunker.BLOCKS and ITEMS
 * only at that moment, so the class has to be initialized before those registers hand their
 * entries to the game.
 */
public final class PostApoContent {
    /**
     * Material block handles keyed by id, held in a LinkedHashMap so that iteration follows the
     * order of the material() calls in the static block; it holds 207 entries once initialized.
     * The values are RegistryObject handles, so get() on one works only after the block registry
     * has run.
     */
    public static final Map<String, RegistryObject<Block>> MATERIALS = new LinkedHashMap<>();
    /**
     * Handles for the six wreck blocks, in call order. WRECK_ENTITY builds its list of valid
     * blocks from this map, so any block put here is attached to that block entity type.
     */
    public static final Map<String, RegistryObject<Block>> WRECKS = new LinkedHashMap<>();
    /**
     * Display names keyed by block id and filled by item() for every material and wreck. For
     * example, pa_bricks023 maps to "Briques de ruines — Bricks023" here and to "Bricks023" in
     * ENGLISH. A repeated id would replace the earlier name. FOOTPRINT gets no entry because it
     * never goes through item().
     */
    public static final Map<String, String> FRENCH = new LinkedHashMap<>();
    public static final Map<String, String> ENGLISH = new LinkedHashMap<>();
    /**
     * This register is owned by this class, not by Heavy_bunker. It has to be declared above
     * WRECK_ENTITY, whose initializer calls it during class initialization.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.f_256922_, "heavy_bunker");

    /**
     * Registered directly on Heavy_bunker.BLOCKS, bypassing material() and wreck(). It therefore
     * gets no BlockItem, no FRENCH or ENGLISH name and no map entry, and it is not among the
     * blocks that WRECK_ENTITY accepts. Its property chain differs from the materials' chain: it
     * uses other numbers and another SoundType, passes PushReaction.BLOCK, and adds three
     * argument-less calls.
     */
    public static final RegistryObject<Block> FOOTPRINT = Heavy_bunker.BLOCKS.register("pa_wreck_footprint",
            () -> new WreckFootprintBlock(BlockBehaviour.Properties.m_284310_().m_60913_(4.0F, 20.0F).m_60918_(SoundType.f_56743_).m_278166_(PushReaction.BLOCK).m_60955_().m_60988_().m_222994_()));
    /**
     * The block array is computed inside the supplier, so it is read when the block entity
     * registry runs, after the static block below has filled WRECKS. If it were built at field
     * initialization, WRECKS would still be empty and the type would list no blocks.
     * RegistryObject::get on each wreck also needs the wreck blocks to be registered by then. The
     * array holds the six wrecks in map order.
     */
    public static final RegistryObject<BlockEntityType<WreckBlockEntity>> WRECK_ENTITY =
            BLOCK_ENTITIES.register("pa_wreck", () -> BlockEntityType.Builder.m_155273_(WreckBlockEntity::new, WRECKS.values().stream().map(RegistryObject::get).toArray(Block[]::new)).m_58966_(null));

    static {
        // These calls run after every field initializer above, so the maps already exist when
        // material() writes to them. The same string names the block, the item and the map keys,
        // so each id must be unique across this block and everything else on Heavy_bunker.BLOCKS
        // and ITEMS.
        material("pa_bricks023", "Briques de ruines — Bricks023", "Bricks023");
        material("pa_bricks038", "Briques de ruines — Bricks038", "Bricks038");
        material("pa_bricks076a", "Briques de ruines — Bricks076A", "Bricks076A");
        material("pa_bricks076c", "Briques de ruines — Bricks076C", "Bricks076C");
        material("pa_bricks090", "Briques de ruines — Bricks090", "Bricks090");
        material("pa_bricks091", "Briques de ruines — Bricks091", "Bricks091");
        material("pa_bricks094", "Briques de ruines — Bricks094", "Bricks094");
        material("pa_bricks095", "Briques de ruines — Bricks095", "Bricks095");
        material("pa_bricks096", "Briques de ruines — Bricks096", "Bricks096");
        material("pa_bricks097", "Briques de ruines — Bricks097", "Bricks097");
        material("pa_concrete026", "Béton usé — Concrete026", "Concrete026");
        material("pa_concrete027", "Béton usé — Concrete027", "Concrete027");
        material("pa_concrete028", "Béton usé — Concrete028", "Concrete028");
        material("pa_concrete029", "Béton usé — Concrete029", "Concrete029");
        material("pa_concrete031", "Béton usé — Concrete031", "Concrete031");
        material("pa_concrete032", "Béton usé — Concrete032", "Concrete032");
        material("pa_concrete033", "Béton usé — Concrete033", "Concrete033");
        material("pa_concrete039", "Béton usé — Concrete039", "Concrete039");
        material("pa_concrete041b", "Béton usé — Concrete041B", "Concrete041B");
        material("pa_concrete042b", "Béton usé — Concrete042B", "Concrete042B");
        material("pa_concrete042c", "Béton usé — Concrete042C", "Concrete042C");
        material("pa_concrete042d", "Béton usé — Concrete042D", "Concrete042D");
        material("pa_concrete044b", "Béton usé — Concrete044B", "Concrete044B");
        material("pa_concrete044c", "Béton usé — Concrete044C", "Concrete044C");
        material("pa_concrete044d", "Béton usé — Concrete044D", "Concrete044D");
        material("pa_corrugatedsteel006a", "Métal corrodé — CorrugatedSteel006A", "CorrugatedSteel006A");
        material("pa_corrugatedsteel007a", "Métal corrodé — CorrugatedSteel007A", "CorrugatedSteel007A");
        material("pa_corrugatedsteel007b", "Métal corrodé — CorrugatedSteel007B", "CorrugatedSteel007B");
        material("pa_metal020", "Métal corrodé — Metal020", "Metal020");
        material("pa_metal021", "Métal corrodé — Metal021", "Metal021");
        material("pa_metal022", "Métal corrodé — Metal022", "Metal022");
        material("pa_metal024", "Métal corrodé — Metal024", "Metal024");
        material("pa_metal025", "Métal corrodé — Metal025", "Metal025");
        material("pa_metal026", "Métal corrodé — Metal026", "Metal026");
        material("pa_metal053c", "Métal corrodé — Metal053C", "Metal053C");
        material("pa_metal055b", "Métal corrodé — Metal055B", "Metal055B");
        material("pa_metal055c", "Métal corrodé — Metal055C", "Metal055C");
        material("pa_metal056a", "Métal corrodé — Metal056A", "Metal056A");
        material("pa_metal056b", "Métal corrodé — Metal056B", "Metal056B");
        material("pa_metal056c", "Métal corrodé — Metal056C", "Metal056C");
        material("pa_metal062c", "Métal corrodé — Metal062C", "Metal062C");
        material("pa_metal063", "Métal corrodé — Metal063", "Metal063");
        material("pa_metalplates011", "Métal corrodé — MetalPlates011", "MetalPlates011");
        material("pa_metalplates013", "Métal corrodé — MetalPlates013", "MetalPlates013");
        material("pa_metalwalkway014", "Métal corrodé — MetalWalkway014", "MetalWalkway014");
        material("pa_paintedplaster006", "Revêtement dégradé — PaintedPlaster006", "PaintedPlaster006");
        material("pa_paintedplaster010", "Revêtement dégradé — PaintedPlaster010", "PaintedPlaster010");
        material("pa_paintedplaster013", "Revêtement dégradé — PaintedPlaster013", "PaintedPlaster013");
        material("pa_paintedplaster014", "Revêtement dégradé — PaintedPlaster014", "PaintedPlaster014");
        material("pa_paintedplaster015", "Revêtement dégradé — PaintedPlaster015", "PaintedPlaster015");
        material("pa_paintedplaster016", "Revêtement dégradé — PaintedPlaster016", "PaintedPlaster016");
        material("pa_paintedplaster017", "Revêtement dégradé — PaintedPlaster017", "PaintedPlaster017");
        material("pa_plaster007", "Revêtement dégradé — Plaster007", "Plaster007");
        material("pa_wallpaper001b", "Revêtement dégradé — Wallpaper001B", "Wallpaper001B");
        material("pa_wallpaper001c", "Revêtement dégradé — Wallpaper001C", "Wallpaper001C");
        material("pa_road008b", "Revêtement routier — Road008B", "Road008B");
        material("pa_road008c", "Revêtement routier — Road008C", "Road008C");
        material("pa_road009b", "Revêtement routier — Road009B", "Road009B");
        material("pa_road009c", "Revêtement routier — Road009C", "Road009C");
        material("pa_road010b", "Revêtement routier — Road010B", "Road010B");
        material("pa_road010c", "Revêtement routier — Road010C", "Road010C");
        material("pa_road011b", "Revêtement routier — Road011B", "Road011B");
        material("pa_road011c", "Revêtement routier — Road011C", "Road011C");
        material("pa_road012b", "Revêtement routier — Road012B", "Road012B");
        material("pa_road012c", "Revêtement routier — Road012C", "Road012C");
        material("pa_ground037", "Sol et gravats — Ground037", "Ground037");
        material("pa_ground107", "Sol et gravats — Ground107", "Ground107");
        material("pa_ground108", "Sol et gravats — Ground108", "Ground108");
        material("pa_ground111", "Sol et gravats — Ground111", "Ground111");
        material("pa_tiles084", "Carrelage abandonné — Tiles084", "Tiles084");
        material("pa_tiles085", "Carrelage abandonné — Tiles085", "Tiles085");
        material("pa_tiles130", "Carrelage abandonné — Tiles130", "Tiles130");
        material("pa_tiles132d", "Carrelage abandonné — Tiles132D", "Tiles132D");
        material("pa_tiles133c", "Carrelage abandonné — Tiles133C", "Tiles133C");
        material("pa_tiles133d", "Carrelage abandonné — Tiles133D", "Tiles133D");
        material("pa_tiles135d", "Carrelage abandonné — Tiles135D", "Tiles135D");
        material("pa_tiles140", "Carrelage abandonné — Tiles140", "Tiles140");
        material("pa_tiles141", "Carrelage abandonné — Tiles141", "Tiles141");
        material("pa_tiles143", "Carrelage abandonné — Tiles143", "Tiles143");
        material("pa_wood035", "Bois de récupération — Wood035", "Wood035");
        material("pa_wood036", "Bois de récupération — Wood036", "Wood036");
        material("pa_wood037", "Bois de récupération — Wood037", "Wood037");
        material("pa_wood039", "Bois de récupération — Wood039", "Wood039");
        material("pa_wood040", "Bois de récupération — Wood040", "Wood040");
        material("pa_wood082b", "Bois de récupération — Wood082B", "Wood082B");
        material("pa_woodfloor004", "Bois de récupération — WoodFloor004", "WoodFloor004");
        material("pa_woodfloor065b", "Bois de récupération — WoodFloor065B", "WoodFloor065B");
        material("pa_woodfloor066b", "Bois de récupération — WoodFloor066B", "WoodFloor066B");
        material("pa_woodfloor067b", "Bois de récupération — WoodFloor067B", "WoodFloor067B");
        // These ground and gravel entries come after the wood group. In MATERIALS, FRENCH and
        // ENGLISH they therefore iterate at this point, not beside pa_ground037 through
        // pa_ground111.
        material("pa_ground068", "Sol et gravats — Ground068", "Ground068");
        material("pa_ground075", "Sol et gravats — Ground075", "Ground075");
        material("pa_ground110", "Sol et gravats — Ground110", "Ground110");
        material("pa_ground106", "Sol et gravats — Ground106", "Ground106");
        material("pa_ground109", "Sol et gravats — Ground109", "Ground109");
        material("pa_ground085", "Sol et gravats — Ground085", "Ground085");
        material("pa_ground091", "Sol et gravats — Ground091", "Ground091");
        material("pa_gravel040", "Sol et gravats — Gravel040", "Gravel040");
        material("pa_gravel024", "Sol et gravats — Gravel024", "Gravel024");
        material("pa_gravel043", "Sol et gravats — Gravel043", "Gravel043");
        material("pa_gravel035", "Sol et gravats — Gravel035", "Gravel035");
        // From here on, ids use the sv_, tx_ and dt_ prefixes and have free-form French and
        // English names instead of the category-plus-code form. material() handles every prefix
        // the same way.
        material("sv_rusted_shutter", "Volet roulant rouillé", "Rusted Shutter");
        material("sv_scrap_patchwork", "Tôles rapiécées", "Scrap Patchwork");
        material("sv_plywood_barricade", "Barricade en contreplaqué", "Plywood Barricade");
        material("sv_blue_tarp", "Bâche bleue", "Blue Tarp");
        material("sv_cinder_block", "Parpaings", "Cinder Blocks");
        material("sv_sandbag_wall", "Mur de sacs de sable", "Sandbag Wall");
        material("sv_hazard_steel", "Acier à bandes de danger", "Hazard Steel");
        material("sv_rusted_grate", "Grille rouillée", "Rusted Grate");
        material("sv_irradiated_soil", "Terre irradiée", "Irradiated Soil");
        material("sv_ash_ground", "Sol cendreux", "Ash Ground");
        material("sv_cracked_asphalt", "Asphalte fissuré", "Cracked Asphalt");
        material("sv_burnt_planks", "Planches calcinées", "Burnt Planks");
        material("sv_mossy_ruin_bricks", "Briques en ruine moussues", "Mossy Ruin Bricks");
        material("sv_bunker_door_steel", "Acier de porte blindée", "Bunker Door Steel");
        material("sv_ammo_crate", "Caisse de munitions", "Ammo Crate");
        material("sv_camo_netting", "Filet de camouflage", "Camo Netting");
        material("sv_water_tank_steel", "Acier de citerne", "Water Tank Steel");
        material("sv_dusty_solar", "Panneau solaire poussiéreux", "Dusty Solar Panel");
        material("sv_moldy_shower_tiles", "Carrelage de douche moisi", "Moldy Shower Tiles");
        material("sv_cracked_drywall", "Placo défoncé", "Cracked Drywall");
        material("sv_toxic_crust", "Croûte toxique", "Toxic Crust");
        material("sv_corrugated_green", "Tôle ondulée verte", "Green Corrugated Sheet");
        material("sv_concrete_panel", "Panneau de béton banché", "Formed Concrete Panel");
        material("sv_rubble_pile", "Tas de gravats", "Rubble Pile");
        material("tx_diamond_plate", "Tôle larmée", "Diamond Plate");
        material("tx_rusty_diamond_plate", "Tôle larmée rouillée", "Rusty Diamond Plate");
        material("tx_brushed_steel", "Acier brossé", "Brushed Steel");
        material("tx_painted_steel_blue", "Acier peint bleu écaillé", "Chipped Blue Steel");
        material("tx_painted_steel_red", "Acier peint rouge écaillé", "Chipped Red Steel");
        material("tx_painted_steel_olive", "Acier kaki militaire", "Military Olive Steel");
        material("tx_copper_patina", "Cuivre vert-de-gris", "Patinated Copper");
        material("tx_bullet_holed_steel", "Acier criblé de balles", "Bullet-Riddled Steel");
        material("tx_container_red", "Conteneur rouge", "Red Shipping Container");
        material("tx_container_blue", "Conteneur bleu", "Blue Shipping Container");
        material("tx_container_green", "Conteneur vert", "Green Shipping Container");
        material("tx_wire_mesh", "Treillis soudé", "Welded Wire Mesh");
        material("tx_checker_tiles", "Damier noir et blanc", "Checkered Tiles");
        material("tx_hex_tiles", "Carrelage hexagonal", "Hexagonal Tiles");
        material("tx_lab_tiles", "Carrelage de laboratoire", "Laboratory Tiles");
        material("tx_medical_wall", "Mur d'infirmerie", "Infirmary Wall");
        material("tx_linoleum", "Linoléum usé", "Worn Linoleum");
        material("tx_terrazzo", "Terrazzo", "Terrazzo");
        material("tx_cracked_marble", "Marbre fissuré", "Cracked Marble");
        material("tx_polished_granite", "Granit poli", "Polished Granite Slab");
        material("tx_rubber_floor", "Sol en caoutchouc", "Rubber Floor");
        material("tx_crosswalk", "Passage piéton effacé", "Faded Crosswalk");
        material("tx_old_carpet", "Vieille moquette", "Old Carpet");
        material("tx_basketweave_parquet", "Parquet en vannerie", "Basketweave Parquet");
        material("tx_pallet_wood", "Bois de palette", "Pallet Wood");
        material("tx_log_wall", "Mur de rondins", "Log Wall");
        material("tx_rotten_planks", "Planches pourries", "Rotten Planks");
        material("tx_red_bricks", "Briques rouges", "Red Bricks");
        material("tx_yellow_bricks", "Briques industrielles jaunes", "Yellow Industrial Bricks");
        material("tx_soot_bricks", "Briques noircies", "Soot-Stained Bricks");
        material("tx_large_bricks", "Grandes briques usées", "Large Worn Bricks");
        material("tx_stone_wall", "Mur de pierres", "Fieldstone Wall");
        material("tx_mossy_stone_wall", "Mur de pierres moussu", "Mossy Fieldstone Wall");
        material("tx_cobbled_road", "Pavés anciens", "Old Cobbled Road");
        material("tx_dried_mud", "Boue séchée craquelée", "Cracked Dried Mud");
        material("tx_molten_slag", "Scories en fusion", "Molten Slag");
        material("tx_tagged_concrete", "Béton tagué", "Tagged Concrete");
        material("tx_pipe_wall", "Mur de tuyauterie", "Pipe Wall");
        material("tx_vent_grille", "Grille d'aération", "Vent Grille");
        material("tx_cable_bundle", "Faisceau de câbles", "Cable Bundle");
        material("tx_control_panel", "Panneau de contrôle", "Control Panel");
        material("tx_warning_tape_wall", "Mur à ruban de danger", "Warning Tape Wall");
        material("tx_radiation_wall", "Mur signal radiations", "Radiation Sign Wall");
        material("tx_striped_wallpaper", "Papier peint rayé décollé", "Peeling Striped Wallpaper");
        material("tx_dotted_wallpaper", "Papier peint fleuri fané", "Faded Floral Wallpaper");
        material("tx_padded_cell", "Mur capitonné", "Padded Cell Wall");
        material("tx_garage_door", "Porte de garage", "Garage Door Panel");
        material("tx_sand_ripples", "Sable ondulé", "Rippled Sand");
        material("tx_dead_grass", "Herbe morte", "Dead Grass");
        material("tx_scorched_earth", "Terre calcinée", "Scorched Earth");
        material("tx_glowing_fungus", "Champignons luminescents", "Glowing Fungus");
        material("tx_flesh_growth", "Excroissance de chair", "Flesh Growth");
        material("dt_oak_planks", "Planches de chêne détaillées", "Detailed Oak Planks");
        material("dt_spruce_planks", "Planches de sapin détaillées", "Detailed Spruce Planks");
        material("dt_birch_planks", "Planches de bouleau détaillées", "Detailed Birch Planks");
        material("dt_dark_oak_planks", "Planches de chêne noir détaillées", "Detailed Dark Oak Planks");
        material("dt_wide_planks", "Larges planches", "Wide Planks");
        material("dt_weathered_planks", "Planches grisées par le temps", "Weathered Planks");
        material("dt_painted_planks", "Planches peintes écaillées", "Peeling Painted Planks");
        material("dt_oak_bark", "Écorce de chêne", "Oak Bark");
        material("dt_birch_bark", "Écorce de bouleau", "Birch Bark");
        material("dt_log_end", "Tranche de rondin", "Log Cross-Section");
        material("dt_rich_dirt", "Terre riche", "Rich Dirt");
        material("dt_dry_dirt", "Terre sèche", "Dry Dirt");
        material("dt_rooted_dirt", "Terre à racines", "Rooted Dirt");
        material("dt_pebbly_dirt", "Terre caillouteuse", "Pebbly Dirt");
        material("dt_wet_mud", "Boue humide", "Wet Mud");
        material("dt_red_clay", "Argile rouge", "Red Clay");
        material("dt_forest_floor", "Sol forestier", "Forest Floor");
        material("dt_rough_stone", "Roche brute", "Rough Stone");
        material("dt_cobblestone", "Pavés détaillés", "Detailed Cobblestone");
        material("dt_mossy_cobblestone", "Pavés moussus détaillés", "Detailed Mossy Cobblestone");
        material("dt_stone_bricks", "Briques de pierre détaillées", "Detailed Stone Bricks");
        material("dt_mossy_stone_bricks", "Briques de pierre moussues", "Detailed Mossy Stone Bricks");
        material("dt_slate", "Ardoise", "Slate");
        material("dt_sandstone", "Grès stratifié", "Layered Sandstone");
        material("dt_basalt_columns", "Orgues basaltiques", "Basalt Columns");
        material("dt_granite", "Granit détaillé", "Detailed Granite");
        material("dt_gravel", "Gravier détaillé", "Detailed Gravel");
        material("dt_river_pebbles", "Galets de rivière", "River Pebbles");
        material("dt_limestone", "Calcaire fossilifère", "Fossil Limestone");
        material("dt_flagstone", "Dallage de pierres", "Flagstone");
        material("dt_dark_cobblestone", "Pavés sombres", "Dark Cobblestone");
        // wreck() takes an id and two names like material(), plus three integers passed unchanged
        // to the WreckBlock constructor. For pa_exploded_tank these are rx 1, rz 3 and height 3,
        // while pa_burnt_sedan passes 1, 2 and 2.
        wreck("pa_exploded_tank", "Char explosé", "Exploded tank", 1, 3, 3);
        wreck("pa_burnt_sedan", "Berline brûlée", "Burnt sedan", 1, 2, 2);
        wreck("pa_crashed_pickup", "Pick-up accidenté", "Crashed pickup", 1, 2, 2);
        wreck("pa_gutted_ambulance", "Ambulance éventrée", "Gutted ambulance", 1, 2, 3);
        wreck("pa_abandoned_bus", "Bus abandonné", "Abandoned bus", 1, 3, 3);
        wreck("pa_military_truck", "Camion militaire détruit", "Wrecked military truck", 1, 3, 3);
    }

    /**
     * No instance is ever made; the class only carries static registrations.
     */
    private PostApoContent() {}

    /**
     * Registers a RotatableTextureBlock under id, stores the handle in MATERIALS, then passes it
     * to item() for the BlockItem and the names. Every material gets an identical property chain,
     * and the block constructor never receives the id.
     */
    private static void material(String id, String french, String english) {
        // The block is constructed inside the supplier, so each instance is created when the block
        // registry asks for it, not during class initialization.
        RegistryObject<Block> block = Heavy_bunker.BLOCKS.register(id, () -> new RotatableTextureBlock(BlockBehaviour.Properties.m_284310_().m_60913_(3.5F, 18.0F).m_60918_(SoundType.f_56742_)));
        MATERIALS.put(id, block);
        item(id, block, french, english);
    }

    /**
     * Works like material() but builds a WreckBlock, which, unlike RotatableTextureBlock, receives
     * the id and the three numbers. The handle goes into WRECKS, and that entry is what ties the
     * block to WRECK_ENTITY.
     */
    private static void wreck(String id, String french, String english, int rx, int rz, int height) {
        // The lambda captures id, rx, rz and height, so each WreckBlock is built with the values
        // from its own call.
        RegistryObject<Block> block = Heavy_bunker.BLOCKS.register(id, () -> new WreckBlock(id, rx, rz, height));
        WRECKS.put(id, block);
        item(id, block, french, english);
    }

    /**
     * Shared tail of material() and wreck(). It registers the BlockItem under the same id as its
     * block and records both display names.
     */
    private static void item(String id, RegistryObject<Block> block, String french, String english) {
        // block.get() sits inside the supplier, so it resolves when the item registry runs, after
        // the block has been registered. Calling it directly here would run during class
        // initialization, before the block exists. Item.Properties is left at its defaults.
        Heavy_bunker.ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));
        // item() writes FRENCH and ENGLISH together, so through this class both maps gain the same
        // keys in the same order.
        FRENCH.put(id, french);
        ENGLISH.put(id, english);
    }

    /**
     * Attaches only BLOCK_ENTITIES to the bus; the blocks and items added above live on
     * Heavy_bunker's registers, which this method leaves alone. Calling it also triggers class
     * initialization, so the static block has run before BLOCK_ENTITIES is attached.
     */
    public static void register(IEventBus bus) { BLOCK_ENTITIES.register(bus); }
}
