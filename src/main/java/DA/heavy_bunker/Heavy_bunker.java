/*
 * Registers the mod's heavy block families, standalone and stained reinforced glass, apocalypse
 * and bunker decorative blocks, props, tools and one creative tab, and builds the English and
 * French titles the decorative blocks use. Static field initializers and one static block run top
 * to bottom at class load. Each one queues suppliers on BLOCKS and ITEMS and records the returned
 * handles in public lists and maps that other code can iterate. The suppliers themselves run
 * later, when the constructor has attached the registers to the mod event bus and the game fires
 * its registry events. That is why item factories may call block.get() only inside those
 * suppliers. The queue order, and with it the creative tab order, is the declaration order in this
 * class.
 */
package DA.heavy_bunker;

import DA.heavy_bunker.client.BunkerConfigClient;
import DA.heavy_bunker.survival.SurvivalContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Mod entry class. Constructing it first forces static initialization, so all registrations below
 * are queued on the three registers before the constructor attaches those registers to the bus.
 */
@Mod(Heavy_bunker.MODID)
public class Heavy_bunker {
    /**
     * Namespace for every entry queued on the three registers below; each name passed to register
     * becomes an id under it, e.g. heavy_bunker:heavy_stone.
     */
    public static final String MODID = "heavy_bunker";

    /**
     * Queue of block suppliers: register stores a name and a supplier but builds nothing until the
     * block registry event fires. A second registration of the same name throws, so every name
     * produced by the helpers below must be unique.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    /**
     * Item queue. Most entries are BlockItems whose suppliers call block.get(), which works
     * because Forge fires the block registry event before the item one.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Creative tab queue keyed by Registries.f_279569_; this class queues one tab on it,
     * BUNKER_TAB.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * Groups the eight registry handles that one registerFamily call produces for a material: the
     * solid block with its stair, slab and wall, and the glass block with its pane, stair and
     * wall. Every field is final and set once by the constructor.
     */
    public static class HeavyBlockFamily {
        /**
         * Bare material suffix, e.g. stone; the registry names derive from it as heavy_stone,
         * heavy_stone_stairs, reinforced_stone_glass and so on.
         */
        public final String name;
        /**
         * Handle to heavy_<name>; get() works only after the block registry event has built the
         * block, so read it in suppliers or later.
         */
        public final RegistryObject<Block> block;
        /**
         * The stair is created with a supplier of the solid block's m_49966_ state rather than the
         * state itself, so nothing reads block while the entries are being queued.
         */
        public final RegistryObject<Block> stair;
        public final RegistryObject<Block> slab;
        public final RegistryObject<Block> wall;
        /**
         * Glass members use the reinforced_ prefix and _glass suffix, e.g.
         * reinforced_stone_glass_pane, and registerFamily builds them without the light function
         * even for luminous families.
         */
        public final RegistryObject<Block> transparentBlock;
        public final RegistryObject<Block> transparentPane;
        public final RegistryObject<Block> transparentStair;
        public final RegistryObject<Block> transparentWall;
        /**
         * Block passed to registerFamily as the family's base, stored as given.
         */
        public final Block baseBlock;
        /**
         * Set from the luminous flag of registerFamily. When true, registerFamily also puts the
         * family into LUMINOUS_FAMILIES.
         */
        public final boolean isLuminous;

        /**
         * Stores the arguments as given, with no null checks; registerFamily passes the handles in
         * the order it queued them.
         */
        public HeavyBlockFamily(String name, RegistryObject<Block> block, RegistryObject<Block> stair, RegistryObject<Block> slab, RegistryObject<Block> wall,
                                RegistryObject<Block> transparentBlock, RegistryObject<Block> transparentPane, RegistryObject<Block> transparentStair, RegistryObject<Block> transparentWall,
                                Block baseBlock, boolean isLuminous) {
            this.name = name;
            this.block = block;
            this.stair = stair;
            this.slab = slab;
            this.wall = wall;
            this.transparentBlock = transparentBlock;
            this.transparentPane = transparentPane;
            this.transparentStair = transparentStair;
            this.transparentWall = transparentWall;
            this.baseBlock = baseBlock;
            this.isLuminous = isLuminous;
        }
    }

    /**
     * Every HeavyBlockFamily created by registerFamily, in the declaration order of the static
     * fields below. It must stay above those fields: Java runs static initializers top to bottom
     * and registerFamily adds to this list, so declaring it later would make the first add throw a
     * NullPointerException.
     */
    public static final List<HeavyBlockFamily> FAMILIES = new ArrayList<>();
    /**
     * Subset of FAMILIES whose isLuminous is true, in the same order; a luminous family is present
     * in both lists.
     */
    public static final List<HeavyBlockFamily> LUMINOUS_FAMILIES = new ArrayList<>();
    /**
     * Decorative blocks keyed by registry name, filled by registerApocalypseBlock for both the
     * general apocalypse names and the bunker_ names. LinkedHashMap keeps the order of the name
     * lists in the static block.
     */
    public static final Map<String, RegistryObject<Block>> APOCALYPSE_BLOCKS = new LinkedHashMap<>();
    /**
     * Item handle for each key of APOCALYPSE_BLOCKS. Both maps are filled in the same call, so
     * they share keys and order.
     */
    public static final Map<String, RegistryObject<Item>> APOCALYPSE_BLOCK_ITEMS = new LinkedHashMap<>();
    /**
     * Glass twins of the bunker_ materials, keyed by the material name plus _glass, e.g.
     * bunker_damp_concrete_glass.
     */
    public static final Map<String, RegistryObject<Block>> BUNKER_GLASS_BLOCKS = new LinkedHashMap<>();
    /**
     * Item handles for BUNKER_GLASS_BLOCKS, with the same keys and order.
     */
    public static final Map<String, RegistryObject<Item>> BUNKER_GLASS_BLOCK_ITEMS = new LinkedHashMap<>();

    /**
     * French titles keyed by registry name, read by getApocalypseTitle. Map.ofEntries builds an
     * unmodifiable map and throws during class initialization on a duplicate key or a null, so a
     * repeated name here stops the class from loading. Names absent from the map fall back to the
     * formatted English name.
     */
    private static final Map<String, String> APOCALYPSE_TITLES_FR = Map.ofEntries(
            Map.entry("hospital_floor_tiles", "Carrelage d’hôpital"), Map.entry("quarantine_tent", "Tente de quarantaine"),
            Map.entry("zombie_nest_membrane", "Membrane de nid zombie"), Map.entry("biohazard_barrel", "Baril biologique dangereux"),
            Map.entry("boarded_window", "Fenêtre barricadée"), Map.entry("sandbag_barricade", "Barricade de sacs de sable"),
            Map.entry("military_crate", "Caisse militaire"), Map.entry("ambulance_wreck", "Épave d’ambulance"),
            Map.entry("sewer_grate", "Grille d’égout"), Map.entry("radioactive_sludge", "Boue radioactive"),
            Map.entry("cracked_highway", "Route fissurée"), Map.entry("mall_floor", "Sol de centre commercial"),
            Map.entry("supermarket_shelf", "Étagère de supermarché"), Map.entry("freezer_frost_blood", "Givre de congélateur ensanglanté"),
            Map.entry("pharmacy_cabinet", "Armoire de pharmacie"), Map.entry("morgue_drawer", "Tiroir de morgue"),
            Map.entry("body_bag", "Sac mortuaire"), Map.entry("bone_pile", "Tas d’ossements"),
            Map.entry("dried_blood_pool", "Flaque de sang séché"), Map.entry("hazmat_fabric", "Tissu de combinaison Hazmat"),
            Map.entry("chainlink_fence", "Grillage métallique"), Map.entry("corrugated_iron", "Tôle ondulée"),
            Map.entry("burnt_car_hood", "Capot de voiture brûlé"), Map.entry("tire_rubber", "Caoutchouc de pneu"),
            Map.entry("graffiti_brick", "Briques couvertes de graffitis"), Map.entry("subway_tiles", "Carrelage de métro"),
            Map.entry("railroad_ties", "Traverses de chemin de fer"), Map.entry("generator_panel", "Panneau de générateur"),
            Map.entry("broken_solar", "Panneau solaire brisé"), Map.entry("oil_spill", "Flaque d’huile"),
            Map.entry("chemical_drum", "Fût chimique"), Map.entry("toxic_green_barrel", "Baril toxique vert"),
            Map.entry("bloody_gauze", "Gaze ensanglantée"), Map.entry("hospital_curtain", "Rideau d’hôpital"),
            Map.entry("petri_mold", "Moisissure en boîte de Petri"), Map.entry("virus_culture_gel", "Gel de culture virale"),
            Map.entry("incubator_glass", "Vitre d’incubateur"), Map.entry("server_rack", "Baie de serveurs"),
            Map.entry("broken_crt", "Écran cathodique brisé"), Map.entry("newspaper_pile", "Pile de journaux"),
            Map.entry("cardboard_shelter", "Abri en carton"), Map.entry("razor_wire", "Fil barbelé rasoir"),
            Map.entry("gasmask_filter", "Filtre de masque à gaz"), Map.entry("school_chalkboard", "Tableau d’école"),
            Map.entry("riot_shield", "Bouclier antiémeute"), Map.entry("helipad_concrete", "Béton d’héliport"),
            Map.entry("spike_trap", "Piège à pointes"), Map.entry("basement_mold", "Moisissure de sous-sol"),
            Map.entry("gravestone_granite", "Pierre tombale en granit"), Map.entry("infected_bark", "Écorce infectée"),
            Map.entry("bunker_scuffed_concrete", "Béton de bunker éraflé"), Map.entry("bunker_damp_concrete", "Béton de bunker humide"),
            Map.entry("bunker_soot_concrete", "Béton de bunker noirci"), Map.entry("bunker_rusted_plate", "Plaque de bunker rouillée"),
            Map.entry("bunker_scratched_steel", "Acier de bunker rayé"), Map.entry("bunker_hazard_floor", "Sol de bunker à bandes de danger"),
            Map.entry("bunker_oil_stained_floor", "Sol de bunker taché d’huile"), Map.entry("bunker_cracked_tiles", "Carrelage de bunker fissuré"),
            Map.entry("bunker_moldy_wall", "Mur de bunker moisi"), Map.entry("bunker_rebar_concrete", "Béton de bunker avec ferraillage"),
            Map.entry("bunker_blasted_concrete", "Béton de bunker criblé d’impacts"), Map.entry("bunker_water_streak_wall", "Mur de bunker aux coulures d’eau"),
            Map.entry("bunker_vented_steel", "Acier ventilé de bunker"), Map.entry("bunker_bolted_armor_plate", "Plaque blindée boulonnée"),
            Map.entry("bunker_rust_drip_wall", "Mur de bunker aux coulures de rouille"), Map.entry("bunker_burned_tiles", "Carrelage de bunker brûlé"),
            Map.entry("bunker_warning_red_floor", "Sol de bunker à avertissement rouge"), Map.entry("bunker_cable_trench_floor", "Sol de bunker avec tranchée de câbles"),
            Map.entry("bunker_peeling_paint_wall", "Mur de bunker à peinture écaillée"),
            Map.entry("bunker_contaminated_concrete", "Béton de bunker contaminé"), Map.entry("bunker_pitted_concrete", "Béton de bunker piqué"),
            Map.entry("bunker_smoke_stained_wall", "Mur de bunker enfumé"), Map.entry("bunker_chipped_paint_wall", "Mur de bunker à peinture ébréchée"),
            Map.entry("bunker_grimy_panel", "Panneau de bunker encrassé"), Map.entry("bunker_corroded_steel", "Acier de bunker corrodé"),
            Map.entry("bunker_dented_armor_plate", "Plaque blindée cabossée"), Map.entry("bunker_bullet_scarred_concrete", "Béton de bunker criblé de balles"),
            Map.entry("bunker_scraped_floor", "Sol de bunker raclé"), Map.entry("bunker_leak_stained_tiles", "Carrelage de bunker taché par une fuite"),
            Map.entry("bunker_ash_dusted_floor", "Sol de bunker couvert de cendres"), Map.entry("bunker_moss_cracked_concrete", "Béton de bunker fissuré et moussu"),
            Map.entry("bunker_emergency_chevron_wall", "Mur de bunker à chevrons d’urgence")
    );

    /**
     * Returns the French title when french is true and the name is a key of APOCALYPSE_TITLES_FR,
     * otherwise the underscore-split, capitalized name. E.g. (sewer_grate, true) gives Grille
     * d’égout, and (sewer_grate, false) gives Sewer Grate; the English path never reads the map.
     */
    public static String getApocalypseTitle(String registryName, boolean french) {
        if (french) {
            // getOrDefault receives its fallback already evaluated, so formatRegistryName runs
            // even when the key is found.
            return APOCALYPSE_TITLES_FR.getOrDefault(registryName, formatRegistryName(registryName));
        }
        return formatRegistryName(registryName);
    }

    /**
     * Strips one trailing _glass to get the material key, looks up its title, then marks it as
     * glazed in the chosen language. Trace: bunker_rusted_plate_glass becomes bunker_rusted_plate,
     * giving Plaque de bunker rouillée vitré in French and Glazed Bunker Rusted Plate in English.
     * A name without the suffix is looked up whole, and a stripped key missing from the map falls
     * back to formatting, e.g. incubator for incubator_glass.
     */
    public static String getBunkerGlassTitle(String glassRegistryName, boolean french) {
        // Exactly one suffix is removed: substring keeps everything before the last six
        // characters, the length of _glass.
        String materialName = glassRegistryName.endsWith("_glass")
                ? glassRegistryName.substring(0, glassRegistryName.length() - "_glass".length())
                : glassRegistryName;
        String baseTitle = getApocalypseTitle(materialName, french);
        // French appends the adjective after the title, while English puts Glazed in front.
        return french ? baseTitle + " vitré" : "Glazed " + baseTitle;
    }

    /**
     * Turns snake_case into space-separated words with only the first character of each uppercased
     * and the rest kept as is. E.g. broken_crt gives Broken Crt and ruined_car_01 gives Ruined Car
     * 01, since toUpperCase leaves digits unchanged.
     */
    private static String formatRegistryName(String registryName) {
        // split drops trailing empty pieces, but a leading or doubled underscore still yields
        // empty words, which the loop skips.
        String[] words = registryName.split("_");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            if (word.isEmpty()) continue;
            // A space is added only before words after the first, so the result has no leading,
            // trailing or doubled spaces even when empty words were skipped.
            if (!result.isEmpty()) {
                result.append(' ');
            }
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }

    /**
     * Item for the solid members of a non-luminous family: an anonymous BlockItem whose m_7373_
     * override appends one gray line to the tooltip list it receives. block.get() runs when an
     * ITEMS supplier calls this factory, after the block exists.
     */
    private static BlockItem createItem(RegistryObject<Block> block) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                // Adds to the list instead of replacing it, so any lines the game or other code
                // placed there stay.
                tooltip.add(Component.m_237113_("Reinforced to withstand heavy artillery.").m_130940_(ChatFormatting.GRAY));
            }
        };
    }

    /**
     * Same as createItem with a second, yellow line; registerFamily picks it for every luminous
     * family whatever its light level, including magma_block at 3.
     */
    private static BlockItem createLuminousItem(RegistryObject<Block> block) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Reinforced to withstand heavy artillery.").m_130940_(ChatFormatting.GRAY));
                tooltip.add(Component.m_237113_("Emits a strong light.").m_130940_(ChatFormatting.YELLOW));
            }
        };
    }

    /**
     * Tooltip item for the standalone reinforced, tinted and stained glass blocks and panes: one
     * aqua line.
     */
    private static BlockItem createGlassItem(RegistryObject<Block> block) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Reinforced blast-proof glass.").m_130940_(ChatFormatting.AQUA));
            }
        };
    }

    /**
     * Tooltip item for the four glass members of each heavy family, with an aqua line then a gray
     * line.
     */
    private static BlockItem createTransparentItem(RegistryObject<Block> block) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Reinforced transparent armored panel.").m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_("See-through blast-proof material.").m_130940_(ChatFormatting.GRAY));
            }
        };
    }

    /**
     * Generic two-line tooltip with line1 in the given color and line2 always gray; used by the
     * bunker core, repair node and emergency foam items.
     */
    private static BlockItem createSiegeBlockItem(RegistryObject<Block> block, String line1, String line2, ChatFormatting color) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                // line1 and line2 are captured by the anonymous class and read on each tooltip
                // request.
                tooltip.add(Component.m_237113_(line1).m_130940_(color));
                tooltip.add(Component.m_237113_(line2).m_130940_(ChatFormatting.GRAY));
            }
        };
    }

    /**
     * Like createSiegeBlockItem, but also overrides m_7626_ so the item returns the block's own
     * m_49954_ component for its name instead of the item default.
     */
    private static BlockItem createNamedSiegeBlockItem(RegistryObject<Block> block, String displayName, String line1, String line2, ChatFormatting color) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public Component m_7626_(ItemStack stack) {
                // The block is read through the handle on every call, so the component always
                // comes from the registered block instance.
                return block.get().m_49954_();
            }

            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_(line1).m_130940_(color));
                tooltip.add(Component.m_237113_(line2).m_130940_(ChatFormatting.GRAY));
            }
        };
    }

    /**
     * Item for the apocalypse decorative blocks: name taken from the block as in
     * createNamedSiegeBlockItem, two fixed French tooltip lines, and a third yellow line only for
     * chainlink_fence.
     */
    private static BlockItem createApocalypseItem(RegistryObject<Block> block, String displayName) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public Component m_7626_(ItemStack stack) {
                return block.get().m_49954_();
            }

            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                // Both fixed lines are hard-coded French text, independent of the client language.
                tooltip.add(Component.m_237113_("Bloc décoratif Zombie Apocalypse").m_130940_(ChatFormatting.DARK_GREEN));
                tooltip.add(Component.m_237113_("Rotation horizontale et verticale avec l’outil d’édition.").m_130940_(ChatFormatting.GRAY));
                // getId() is null-checked before its m_135815_ string is compared, and the
                // constant-first equals would also accept a null result; any other id gets only
                // the two lines.
                if (block.getId() != null && "chainlink_fence".equals(block.getId().m_135815_())) {
                    tooltip.add(Component.m_237113_("Les projectiles SuperB Warfare traversent ce grillage.").m_130940_(ChatFormatting.YELLOW));
                }
            }
        };
    }

    /**
     * Queues one decorative block and its item under name, records both handles in the apocalypse
     * maps and returns the block handle. The block class depends on the name: chainlink_fence gets
     * ChainLinkFenceBlock, any other name ending in _glass gets RotatableGlassTextureBlock, and
     * the rest get RotatableTextureBlock. E.g. incubator_glass takes the glass branch and
     * bunker_damp_concrete the last. All three pass 3.5 and 18 to m_60913_.
     */
    private static RegistryObject<Block> registerApocalypseBlock(String name) {
        RegistryObject<Block> block;
        // The exact-name test comes first, so chainlink_fence never reaches the suffix test.
        if ("chainlink_fence".equals(name)) {
            block = BLOCKS.register(name, () -> new ChainLinkFenceBlock(BlockBehaviour.Properties.m_284310_().m_60913_(3.5F, 18.0F).m_60918_(SoundType.f_56743_).m_60955_()));
        } else if (name.endsWith("_glass")) {
            // The fence and glass branches chain m_60955_ and use different SoundType constants;
            // the default branch does not chain m_60955_.
            block = BLOCKS.register(name, () -> new RotatableGlassTextureBlock(BlockBehaviour.Properties.m_284310_().m_60913_(3.5F, 18.0F).m_60918_(SoundType.f_56744_).m_60955_()));
        } else {
            block = BLOCKS.register(name, () -> new RotatableTextureBlock(BlockBehaviour.Properties.m_284310_().m_60913_(3.5F, 18.0F).m_60918_(SoundType.f_56742_)));
        }
        // The French title is computed when the item supplier runs, not when the entry is queued.
        RegistryObject<Item> item = ITEMS.register(name, () -> createApocalypseItem(block, getApocalypseTitle(name, true)));
        // put would overwrite a repeated key, but a repeated name has already thrown in
        // BLOCKS.register.
        APOCALYPSE_BLOCKS.put(name, block);
        APOCALYPSE_BLOCK_ITEMS.put(name, item);
        return block;
    }

    /**
     * Item for the glass twin of a bunker material: it reuses the block's name component and adds
     * two fixed French lines, aqua then gray.
     */
    private static BlockItem createBunkerGlassItem(RegistryObject<Block> block, String displayName) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public Component m_7626_(ItemStack stack) {
                return block.get().m_49954_();
            }

            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Bloc en verre renforcé réellement transparent").m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_("La transparence est appliquée uniquement à cette variante en verre.").m_130940_(ChatFormatting.GRAY));
            }
        };
    }

    /**
     * Registers a bunker material twice: first the opaque decorative block through
     * registerApocalypseBlock, then a HeavyGlassBlock under name plus _glass, each with an item.
     * E.g. bunker_hazard_floor yields bunker_hazard_floor and bunker_hazard_floor_glass. The glass
     * twin uses the family glass values, 250 and 3600000 with m_60999_, not the 3.5 and 18 of the
     * opaque one.
     */
    private static void registerBunkerMaterialPair(String name) {
        // The opaque half lands in APOCALYPSE_BLOCKS, so that map holds the general apocalypse
        // names and the bunker_ names together.
        registerApocalypseBlock(name);
        String glassName = name + "_glass";
        // Properties start as a copy of Blocks.f_50058_ through m_60926_, and the chained calls
        // then override them.
        RegistryObject<Block> glass = BLOCKS.register(glassName, () -> new HeavyGlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60913_(250.0F, 3600000.0F).m_60999_().m_60918_(SoundType.f_56744_).m_60955_()));
        RegistryObject<Item> glassItem = ITEMS.register(glassName, () -> createBunkerGlassItem(glass, getBunkerGlassTitle(glassName, true)));
        // Only the glass twin goes into the bunker glass maps, keyed by its full _glass name.
        BUNKER_GLASS_BLOCKS.put(glassName, glass);
        BUNKER_GLASS_BLOCK_ITEMS.put(glassName, glassItem);
    }

    /**
     * Non-glowing family: forwards with luminous false and light level 0.
     */
    private static HeavyBlockFamily registerFamily(String name, Block baseBlock) {
        return registerFamily(name, baseBlock, false, 0);
    }

    /**
     * Glowing family: lightLevel ends up only in the light function of the four solid members,
     * e.g. 15 for glowstone and 3 for magma_block.
     */
    private static HeavyBlockFamily registerLuminousFamily(String name, Block baseBlock, int lightLevel) {
        return registerFamily(name, baseBlock, true, lightLevel);
    }

    /**
     * Builds a fresh Properties on each call, so each solid member gets its own instance.
     */
    private static BlockBehaviour.Properties heavyProperties(Block baseBlock, boolean luminous, int lightLevel) {
        // The function passed to m_60953_ captures luminous and lightLevel and ignores the state:
        // a luminous family at 15 returns 15 for every state, and any other family returns 0.
        return BlockBehaviour.Properties.m_284310_().m_60913_(250.0F, 3600000.0F).m_60999_().m_60918_(SoundType.f_56742_).m_60953_(state -> luminous ? lightLevel : 0);
    }

    /**
     * Queues the eight blocks and eight items of one family, builds the HeavyBlockFamily, then
     * appends it to FAMILIES and, when luminous, to LUMINOUS_FAMILIES. For name stone the ids are
     * heavy_stone, heavy_stone_stairs, heavy_stone_slab, heavy_stone_wall, reinforced_stone_glass,
     * reinforced_stone_glass_pane, reinforced_stone_glass_stairs and reinforced_stone_glass_wall.
     * A second call with the same name throws at the first duplicate id.
     */
    private static HeavyBlockFamily registerFamily(String name, Block baseBlock, boolean luminous, int lightLevel) {
        // Each block and its item share one registry name, which lets a BlockItem and its block
        // resolve to the same id.
        RegistryObject<Block> block = BLOCKS.register("heavy_" + name, () -> new HeavyBlock(heavyProperties(baseBlock, luminous, lightLevel)));
        // The ternary runs inside the supplier, so the tooltip variant is chosen when the item is
        // built, from the captured luminous flag.
        ITEMS.register("heavy_" + name, () -> luminous ? createLuminousItem(block) : createItem(block));

        // The stair receives a supplier of the solid block's m_49966_ state because the solid
        // block does not exist when this line runs; the lambda defers block.get() until it is
        // called.
        RegistryObject<Block> stair = BLOCKS.register("heavy_" + name + "_stairs", () -> new HeavyStairBlock(() -> block.get().m_49966_(), heavyProperties(baseBlock, luminous, lightLevel)));
        ITEMS.register("heavy_" + name + "_stairs", () -> luminous ? createLuminousItem(stair) : createItem(stair));

        // Slab and wall share the solid block's heavyProperties and receive no reference to the
        // solid block.
        RegistryObject<Block> slab = BLOCKS.register("heavy_" + name + "_slab", () -> new HeavySlabBlock(heavyProperties(baseBlock, luminous, lightLevel)));
        ITEMS.register("heavy_" + name + "_slab", () -> luminous ? createLuminousItem(slab) : createItem(slab));

        RegistryObject<Block> wall = BLOCKS.register("heavy_" + name + "_wall", () -> new HeavyWallBlock(heavyProperties(baseBlock, luminous, lightLevel)));
        ITEMS.register("heavy_" + name + "_wall", () -> luminous ? createLuminousItem(wall) : createItem(wall));

        // The glass members copy from Blocks.f_50058_, use 250 and 3600000 with m_60999_, and have
        // no light function, so a luminous family's glass stays unlit.
        RegistryObject<Block> transparentBlock = BLOCKS.register("reinforced_" + name + "_glass", () -> new HeavyGlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60913_(250.0F, 3600000.0F).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
        ITEMS.register("reinforced_" + name + "_glass", () -> createTransparentItem(transparentBlock));

        // The pane copies from Blocks.f_50185_ instead of the source the other three glass members
        // use.
        RegistryObject<Block> transparentPane = BLOCKS.register("reinforced_" + name + "_glass_pane", () -> new HeavyGlassPaneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_).m_60913_(250.0F, 3600000.0F).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
        ITEMS.register("reinforced_" + name + "_glass_pane", () -> createTransparentItem(transparentPane));

        // The glass stair is bound to the family's glass block, not the solid one, through the
        // same deferred-supplier pattern.
        RegistryObject<Block> transparentStair = BLOCKS.register("reinforced_" + name + "_glass_stairs", () -> new HeavyGlassStairBlock(() -> transparentBlock.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60913_(250.0F, 3600000.0F).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
        ITEMS.register("reinforced_" + name + "_glass_stairs", () -> createTransparentItem(transparentStair));

        RegistryObject<Block> transparentWall = BLOCKS.register("reinforced_" + name + "_glass_wall", () -> new HeavyGlassWallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60913_(250.0F, 3600000.0F).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
        ITEMS.register("reinforced_" + name + "_glass_wall", () -> createTransparentItem(transparentWall));

        // Built once all eight handles exist; the handles are still unresolved at this point and
        // resolve only after the registry events.
        HeavyBlockFamily family = new HeavyBlockFamily(name, block, stair, slab, wall, transparentBlock, transparentPane, transparentStair, transparentWall, baseBlock, luminous);
        // Insertion order here matches the order of the static fields that call this method, which
        // consumers iterating FAMILIES will see.
        FAMILIES.add(family);
        if (luminous) LUMINOUS_FAMILIES.add(family);
        return family;
    }

    /**
     * Each field below calls registerFamily during static initialization and queues eight blocks
     * and eight items. The field order sets both the registration order and the creative tab
     * order.
     */
    public static final HeavyBlockFamily COBBLESTONE = registerFamily("cobblestone", Blocks.f_50652_);
    public static final HeavyBlockFamily STONE = registerFamily("stone", Blocks.f_50069_);
    public static final HeavyBlockFamily BRICKS = registerFamily("bricks", Blocks.f_50076_);
    public static final HeavyBlockFamily DEEPSLATE_BRICKS = registerFamily("deepslate_bricks", Blocks.f_152589_);
    public static final HeavyBlockFamily DIRT = registerFamily("dirt", Blocks.f_50493_);
    public static final HeavyBlockFamily OBSIDIAN = registerFamily("obsidian", Blocks.f_50080_);
    public static final HeavyBlockFamily IRON_BLOCK = registerFamily("iron_block", Blocks.f_50075_);
    public static final HeavyBlockFamily OAK_PLANKS = registerFamily("oak_planks", Blocks.f_50705_);
    public static final HeavyBlockFamily BLACK_CONCRETE = registerFamily("black_concrete", Blocks.f_50505_);
    public static final HeavyBlockFamily GRANITE = registerFamily("granite", Blocks.f_50122_);
    public static final HeavyBlockFamily POLISHED_GRANITE = registerFamily("polished_granite", Blocks.f_50175_);
    public static final HeavyBlockFamily DIORITE = registerFamily("diorite", Blocks.f_50228_);
    public static final HeavyBlockFamily POLISHED_DIORITE = registerFamily("polished_diorite", Blocks.f_50281_);
    public static final HeavyBlockFamily ANDESITE = registerFamily("andesite", Blocks.f_50334_);
    public static final HeavyBlockFamily POLISHED_ANDESITE = registerFamily("polished_andesite", Blocks.f_50387_);
    public static final HeavyBlockFamily STONE_BRICKS = registerFamily("stone_bricks", Blocks.f_50222_);
    public static final HeavyBlockFamily MOSSY_STONE_BRICKS = registerFamily("mossy_stone_bricks", Blocks.f_50223_);
    public static final HeavyBlockFamily MOSSY_COBBLESTONE = registerFamily("mossy_cobblestone", Blocks.f_50079_);
    public static final HeavyBlockFamily SMOOTH_STONE = registerFamily("smooth_stone", Blocks.f_50470_);
    public static final HeavyBlockFamily COBBLED_DEEPSLATE = registerFamily("cobbled_deepslate", Blocks.f_152551_);
    public static final HeavyBlockFamily POLISHED_DEEPSLATE = registerFamily("polished_deepslate", Blocks.f_152555_);
    public static final HeavyBlockFamily DEEPSLATE_TILES = registerFamily("deepslate_tiles", Blocks.f_152559_);
    public static final HeavyBlockFamily TUFF = registerFamily("tuff", Blocks.f_152496_);
    public static final HeavyBlockFamily CALCITE = registerFamily("calcite", Blocks.f_152497_);
    public static final HeavyBlockFamily MUD_BRICKS = registerFamily("mud_bricks", Blocks.f_220844_);
    public static final HeavyBlockFamily SANDSTONE = registerFamily("sandstone", Blocks.f_50062_);
    public static final HeavyBlockFamily SMOOTH_SANDSTONE = registerFamily("smooth_sandstone", Blocks.f_50471_);
    public static final HeavyBlockFamily RED_SANDSTONE = registerFamily("red_sandstone", Blocks.f_50394_);
    public static final HeavyBlockFamily SMOOTH_RED_SANDSTONE = registerFamily("smooth_red_sandstone", Blocks.f_50473_);
    public static final HeavyBlockFamily NETHER_BRICKS = registerFamily("nether_bricks", Blocks.f_50197_);
    public static final HeavyBlockFamily RED_NETHER_BRICKS = registerFamily("red_nether_bricks", Blocks.f_50452_);
    public static final HeavyBlockFamily BLACKSTONE = registerFamily("blackstone", Blocks.f_50730_);
    public static final HeavyBlockFamily POLISHED_BLACKSTONE = registerFamily("polished_blackstone", Blocks.f_50734_);
    public static final HeavyBlockFamily POLISHED_BLACKSTONE_BRICKS = registerFamily("polished_blackstone_bricks", Blocks.f_50735_);
    public static final HeavyBlockFamily BASALT = registerFamily("basalt", Blocks.f_50137_);
    public static final HeavyBlockFamily END_STONE_BRICKS = registerFamily("end_stone_bricks", Blocks.f_50443_);
    public static final HeavyBlockFamily END_STONE = registerFamily("end_stone", Blocks.f_50259_);
    public static final HeavyBlockFamily PURPUR_BLOCK = registerFamily("purpur_block", Blocks.f_50492_);
    public static final HeavyBlockFamily PRISMARINE = registerFamily("prismarine", Blocks.f_50377_);
    public static final HeavyBlockFamily PRISMARINE_BRICKS = registerFamily("prismarine_bricks", Blocks.f_50378_);
    public static final HeavyBlockFamily DARK_PRISMARINE = registerFamily("dark_prismarine", Blocks.f_50379_);
    public static final HeavyBlockFamily GOLD_BLOCK = registerFamily("gold_block", Blocks.f_50074_);
    public static final HeavyBlockFamily DIAMOND_BLOCK = registerFamily("diamond_block", Blocks.f_50090_);
    public static final HeavyBlockFamily NETHERITE_BLOCK = registerFamily("netherite_block", Blocks.f_50721_);
    public static final HeavyBlockFamily COPPER_BLOCK = registerFamily("copper_block", Blocks.f_152504_);
    public static final HeavyBlockFamily SPRUCE_PLANKS = registerFamily("spruce_planks", Blocks.f_50741_);
    public static final HeavyBlockFamily BIRCH_PLANKS = registerFamily("birch_planks", Blocks.f_50742_);
    public static final HeavyBlockFamily JUNGLE_PLANKS = registerFamily("jungle_planks", Blocks.f_50743_);
    public static final HeavyBlockFamily ACACIA_PLANKS = registerFamily("acacia_planks", Blocks.f_50744_);
    public static final HeavyBlockFamily DARK_OAK_PLANKS = registerFamily("dark_oak_planks", Blocks.f_50745_);
    public static final HeavyBlockFamily MANGROVE_PLANKS = registerFamily("mangrove_planks", Blocks.f_220865_);
    public static final HeavyBlockFamily CHERRY_PLANKS = registerFamily("cherry_planks", Blocks.f_271304_);
    public static final HeavyBlockFamily BAMBOO_PLANKS = registerFamily("bamboo_planks", Blocks.f_244477_);
    public static final HeavyBlockFamily CRIMSON_PLANKS = registerFamily("crimson_planks", Blocks.f_50655_);
    public static final HeavyBlockFamily WARPED_PLANKS = registerFamily("warped_planks", Blocks.f_50656_);
    public static final HeavyBlockFamily WHITE_CONCRETE = registerFamily("white_concrete", Blocks.f_50542_);
    public static final HeavyBlockFamily ORANGE_CONCRETE = registerFamily("orange_concrete", Blocks.f_50543_);
    public static final HeavyBlockFamily MAGENTA_CONCRETE = registerFamily("magenta_concrete", Blocks.f_50544_);
    public static final HeavyBlockFamily LIGHT_BLUE_CONCRETE = registerFamily("light_blue_concrete", Blocks.f_50545_);
    public static final HeavyBlockFamily YELLOW_CONCRETE = registerFamily("yellow_concrete", Blocks.f_50494_);
    public static final HeavyBlockFamily LIME_CONCRETE = registerFamily("lime_concrete", Blocks.f_50495_);
    public static final HeavyBlockFamily PINK_CONCRETE = registerFamily("pink_concrete", Blocks.f_50496_);
    public static final HeavyBlockFamily GRAY_CONCRETE = registerFamily("gray_concrete", Blocks.f_50497_);
    public static final HeavyBlockFamily LIGHT_GRAY_CONCRETE = registerFamily("light_gray_concrete", Blocks.f_50498_);
    public static final HeavyBlockFamily CYAN_CONCRETE = registerFamily("cyan_concrete", Blocks.f_50499_);
    public static final HeavyBlockFamily PURPLE_CONCRETE = registerFamily("purple_concrete", Blocks.f_50500_);
    public static final HeavyBlockFamily BLUE_CONCRETE = registerFamily("blue_concrete", Blocks.f_50501_);
    public static final HeavyBlockFamily BROWN_CONCRETE = registerFamily("brown_concrete", Blocks.f_50502_);
    public static final HeavyBlockFamily GREEN_CONCRETE = registerFamily("green_concrete", Blocks.f_50503_);
    public static final HeavyBlockFamily RED_CONCRETE = registerFamily("red_concrete", Blocks.f_50504_);
    public static final HeavyBlockFamily TERRACOTTA = registerFamily("terracotta", Blocks.f_50352_);
    public static final HeavyBlockFamily WHITE_TERRACOTTA = registerFamily("white_terracotta", Blocks.f_50287_);
    public static final HeavyBlockFamily ORANGE_TERRACOTTA = registerFamily("orange_terracotta", Blocks.f_50288_);
    public static final HeavyBlockFamily MAGENTA_TERRACOTTA = registerFamily("magenta_terracotta", Blocks.f_50289_);
    public static final HeavyBlockFamily LIGHT_BLUE_TERRACOTTA = registerFamily("light_blue_terracotta", Blocks.f_50290_);
    public static final HeavyBlockFamily YELLOW_TERRACOTTA = registerFamily("yellow_terracotta", Blocks.f_50291_);
    public static final HeavyBlockFamily LIME_TERRACOTTA = registerFamily("lime_terracotta", Blocks.f_50292_);
    public static final HeavyBlockFamily PINK_TERRACOTTA = registerFamily("pink_terracotta", Blocks.f_50293_);
    public static final HeavyBlockFamily GRAY_TERRACOTTA = registerFamily("gray_terracotta", Blocks.f_50294_);
    public static final HeavyBlockFamily LIGHT_GRAY_TERRACOTTA = registerFamily("light_gray_terracotta", Blocks.f_50295_);
    public static final HeavyBlockFamily CYAN_TERRACOTTA = registerFamily("cyan_terracotta", Blocks.f_50296_);
    public static final HeavyBlockFamily PURPLE_TERRACOTTA = registerFamily("purple_terracotta", Blocks.f_50297_);
    public static final HeavyBlockFamily BLUE_TERRACOTTA = registerFamily("blue_terracotta", Blocks.f_50298_);
    public static final HeavyBlockFamily BROWN_TERRACOTTA = registerFamily("brown_terracotta", Blocks.f_50299_);
    public static final HeavyBlockFamily GREEN_TERRACOTTA = registerFamily("green_terracotta", Blocks.f_50300_);
    public static final HeavyBlockFamily RED_TERRACOTTA = registerFamily("red_terracotta", Blocks.f_50301_);
    public static final HeavyBlockFamily BLACK_TERRACOTTA = registerFamily("black_terracotta", Blocks.f_50302_);
    public static final HeavyBlockFamily WHITE_GLAZED_TERRACOTTA = registerFamily("white_glazed_terracotta", Blocks.f_50526_);
    public static final HeavyBlockFamily ORANGE_GLAZED_TERRACOTTA = registerFamily("orange_glazed_terracotta", Blocks.f_50527_);
    public static final HeavyBlockFamily MAGENTA_GLAZED_TERRACOTTA = registerFamily("magenta_glazed_terracotta", Blocks.f_50528_);
    public static final HeavyBlockFamily LIGHT_BLUE_GLAZED_TERRACOTTA = registerFamily("light_blue_glazed_terracotta", Blocks.f_50529_);
    public static final HeavyBlockFamily YELLOW_GLAZED_TERRACOTTA = registerFamily("yellow_glazed_terracotta", Blocks.f_50530_);
    public static final HeavyBlockFamily LIME_GLAZED_TERRACOTTA = registerFamily("lime_glazed_terracotta", Blocks.f_50531_);
    public static final HeavyBlockFamily PINK_GLAZED_TERRACOTTA = registerFamily("pink_glazed_terracotta", Blocks.f_50532_);
    public static final HeavyBlockFamily GRAY_GLAZED_TERRACOTTA = registerFamily("gray_glazed_terracotta", Blocks.f_50533_);
    public static final HeavyBlockFamily LIGHT_GRAY_GLAZED_TERRACOTTA = registerFamily("light_gray_glazed_terracotta", Blocks.f_50534_);
    public static final HeavyBlockFamily CYAN_GLAZED_TERRACOTTA = registerFamily("cyan_glazed_terracotta", Blocks.f_50535_);
    public static final HeavyBlockFamily PURPLE_GLAZED_TERRACOTTA = registerFamily("purple_glazed_terracotta", Blocks.f_50536_);
    public static final HeavyBlockFamily BLUE_GLAZED_TERRACOTTA = registerFamily("blue_glazed_terracotta", Blocks.f_50537_);
    public static final HeavyBlockFamily BROWN_GLAZED_TERRACOTTA = registerFamily("brown_glazed_terracotta", Blocks.f_50538_);
    public static final HeavyBlockFamily GREEN_GLAZED_TERRACOTTA = registerFamily("green_glazed_terracotta", Blocks.f_50539_);
    public static final HeavyBlockFamily RED_GLAZED_TERRACOTTA = registerFamily("red_glazed_terracotta", Blocks.f_50540_);
    public static final HeavyBlockFamily BLACK_GLAZED_TERRACOTTA = registerFamily("black_glazed_terracotta", Blocks.f_50541_);
    public static final HeavyBlockFamily WHITE_WOOL = registerFamily("white_wool", Blocks.f_50041_);
    public static final HeavyBlockFamily ORANGE_WOOL = registerFamily("orange_wool", Blocks.f_50042_);
    public static final HeavyBlockFamily MAGENTA_WOOL = registerFamily("magenta_wool", Blocks.f_50096_);
    public static final HeavyBlockFamily LIGHT_BLUE_WOOL = registerFamily("light_blue_wool", Blocks.f_50097_);
    public static final HeavyBlockFamily YELLOW_WOOL = registerFamily("yellow_wool", Blocks.f_50098_);
    public static final HeavyBlockFamily LIME_WOOL = registerFamily("lime_wool", Blocks.f_50099_);
    public static final HeavyBlockFamily PINK_WOOL = registerFamily("pink_wool", Blocks.f_50100_);
    public static final HeavyBlockFamily GRAY_WOOL = registerFamily("gray_wool", Blocks.f_50101_);
    public static final HeavyBlockFamily LIGHT_GRAY_WOOL = registerFamily("light_gray_wool", Blocks.f_50102_);
    public static final HeavyBlockFamily CYAN_WOOL = registerFamily("cyan_wool", Blocks.f_50103_);
    public static final HeavyBlockFamily PURPLE_WOOL = registerFamily("purple_wool", Blocks.f_50104_);
    public static final HeavyBlockFamily BLUE_WOOL = registerFamily("blue_wool", Blocks.f_50105_);
    public static final HeavyBlockFamily BROWN_WOOL = registerFamily("brown_wool", Blocks.f_50106_);
    public static final HeavyBlockFamily GREEN_WOOL = registerFamily("green_wool", Blocks.f_50107_);
    public static final HeavyBlockFamily RED_WOOL = registerFamily("red_wool", Blocks.f_50108_);
    public static final HeavyBlockFamily BLACK_WOOL = registerFamily("black_wool", Blocks.f_50109_);

    /**
     * Cracked, chiseled and other stone and nether variants follow the same pattern; the second
     * argument is only stored in the family.
     */
    public static final HeavyBlockFamily CRACKED_STONE_BRICKS = registerFamily("cracked_stone_bricks", Blocks.f_50224_);
    public static final HeavyBlockFamily CHISELED_STONE_BRICKS = registerFamily("chiseled_stone_bricks", Blocks.f_50225_);
    public static final HeavyBlockFamily CRACKED_DEEPSLATE_BRICKS = registerFamily("cracked_deepslate_bricks", Blocks.f_152594_);
    public static final HeavyBlockFamily CHISELED_DEEPSLATE = registerFamily("chiseled_deepslate", Blocks.f_152593_);
    public static final HeavyBlockFamily CRACKED_DEEPSLATE_TILES = registerFamily("cracked_deepslate_tiles", Blocks.f_152595_);
    public static final HeavyBlockFamily SMOOTH_BASALT = registerFamily("smooth_basalt", Blocks.f_152597_);
    public static final HeavyBlockFamily DRIPSTONE_BLOCK = registerFamily("dripstone_block", Blocks.f_152537_);
    public static final HeavyBlockFamily PACKED_MUD = registerFamily("packed_mud", Blocks.f_220843_);
    public static final HeavyBlockFamily NETHERRACK = registerFamily("netherrack", Blocks.f_50134_);
    public static final HeavyBlockFamily SOUL_SAND = registerFamily("soul_sand", Blocks.f_50135_);
    public static final HeavyBlockFamily SOUL_SOIL = registerFamily("soul_soil", Blocks.f_50136_);
    public static final HeavyBlockFamily GILDED_BLACKSTONE = registerFamily("gilded_blackstone", Blocks.f_50706_);

    public static final HeavyBlockFamily CRACKED_POLISHED_BLACKSTONE_BRICKS = registerFamily("cracked_polished_blackstone_bricks", Blocks.f_50736_);
    public static final HeavyBlockFamily CHISELED_POLISHED_BLACKSTONE = registerFamily("chiseled_polished_blackstone", Blocks.f_50737_);
    public static final HeavyBlockFamily ANCIENT_DEBRIS = registerFamily("ancient_debris", Blocks.f_50722_);
    public static final HeavyBlockFamily QUARTZ_BLOCK = registerFamily("quartz_block", Blocks.f_50333_);
    public static final HeavyBlockFamily SMOOTH_QUARTZ = registerFamily("smooth_quartz", Blocks.f_50472_);
    public static final HeavyBlockFamily QUARTZ_BRICKS = registerFamily("quartz_bricks", Blocks.f_50714_);
    public static final HeavyBlockFamily QUARTZ_PILLAR = registerFamily("quartz_pillar", Blocks.f_50283_);
    public static final HeavyBlockFamily CHISELED_QUARTZ_BLOCK = registerFamily("chiseled_quartz_block", Blocks.f_50282_);
    public static final HeavyBlockFamily BONE_BLOCK = registerFamily("bone_block", Blocks.f_50453_);

    /**
     * Ore, raw and mineral block families follow, with no special handling.
     */
    public static final HeavyBlockFamily COAL_ORE = registerFamily("coal_ore", Blocks.f_49997_);
    public static final HeavyBlockFamily IRON_ORE = registerFamily("iron_ore", Blocks.f_49996_);
    public static final HeavyBlockFamily COPPER_ORE = registerFamily("copper_ore", Blocks.f_152505_);
    public static final HeavyBlockFamily GOLD_ORE = registerFamily("gold_ore", Blocks.f_49995_);
    public static final HeavyBlockFamily REDSTONE_ORE = registerFamily("redstone_ore", Blocks.f_50173_);
    public static final HeavyBlockFamily EMERALD_ORE = registerFamily("emerald_ore", Blocks.f_50264_);
    public static final HeavyBlockFamily LAPIS_ORE = registerFamily("lapis_ore", Blocks.f_50059_);
    public static final HeavyBlockFamily DIAMOND_ORE = registerFamily("diamond_ore", Blocks.f_50089_);
    public static final HeavyBlockFamily DEEPSLATE_COAL_ORE = registerFamily("deepslate_coal_ore", Blocks.f_152469_);
    public static final HeavyBlockFamily DEEPSLATE_IRON_ORE = registerFamily("deepslate_iron_ore", Blocks.f_152468_);
    public static final HeavyBlockFamily DEEPSLATE_COPPER_ORE = registerFamily("deepslate_copper_ore", Blocks.f_152506_);
    public static final HeavyBlockFamily DEEPSLATE_GOLD_ORE = registerFamily("deepslate_gold_ore", Blocks.f_152467_);
    public static final HeavyBlockFamily DEEPSLATE_REDSTONE_ORE = registerFamily("deepslate_redstone_ore", Blocks.f_152473_);
    public static final HeavyBlockFamily DEEPSLATE_EMERALD_ORE = registerFamily("deepslate_emerald_ore", Blocks.f_152479_);
    public static final HeavyBlockFamily DEEPSLATE_LAPIS_ORE = registerFamily("deepslate_lapis_ore", Blocks.f_152472_);
    public static final HeavyBlockFamily DEEPSLATE_DIAMOND_ORE = registerFamily("deepslate_diamond_ore", Blocks.f_152474_);
    public static final HeavyBlockFamily RAW_IRON_BLOCK = registerFamily("raw_iron_block", Blocks.f_152598_);
    public static final HeavyBlockFamily RAW_COPPER_BLOCK = registerFamily("raw_copper_block", Blocks.f_152599_);
    public static final HeavyBlockFamily RAW_GOLD_BLOCK = registerFamily("raw_gold_block", Blocks.f_152600_);
    public static final HeavyBlockFamily COAL_BLOCK = registerFamily("coal_block", Blocks.f_50353_);
    public static final HeavyBlockFamily LAPIS_BLOCK = registerFamily("lapis_block", Blocks.f_50060_);
    public static final HeavyBlockFamily EMERALD_BLOCK = registerFamily("emerald_block", Blocks.f_50268_);
    public static final HeavyBlockFamily REDSTONE_BLOCK = registerFamily("redstone_block", Blocks.f_50330_);
    public static final HeavyBlockFamily AMETHYST_BLOCK = registerFamily("amethyst_block", Blocks.f_152490_);

    /**
     * Copper stages are separate families, each with its own ids, e.g. heavy_exposed_copper next
     * to heavy_copper_block.
     */
    public static final HeavyBlockFamily EXPOSED_COPPER = registerFamily("exposed_copper", Blocks.f_152503_);
    public static final HeavyBlockFamily WEATHERED_COPPER = registerFamily("weathered_copper", Blocks.f_152502_);
    public static final HeavyBlockFamily OXIDIZED_COPPER = registerFamily("oxidized_copper", Blocks.f_152501_);
    public static final HeavyBlockFamily CUT_COPPER = registerFamily("cut_copper", Blocks.f_152510_);
    public static final HeavyBlockFamily EXPOSED_CUT_COPPER = registerFamily("exposed_cut_copper", Blocks.f_152509_);
    public static final HeavyBlockFamily WEATHERED_CUT_COPPER = registerFamily("weathered_cut_copper", Blocks.f_152508_);
    public static final HeavyBlockFamily OXIDIZED_CUT_COPPER = registerFamily("oxidized_cut_copper", Blocks.f_152507_);

    /**
     * Concrete powder families are separate from the concrete families above, so
     * heavy_white_concrete and heavy_white_concrete_powder both exist.
     */
    public static final HeavyBlockFamily WHITE_CONCRETE_POWDER = registerFamily("white_concrete_powder", Blocks.f_50506_);
    public static final HeavyBlockFamily ORANGE_CONCRETE_POWDER = registerFamily("orange_concrete_powder", Blocks.f_50507_);
    public static final HeavyBlockFamily MAGENTA_CONCRETE_POWDER = registerFamily("magenta_concrete_powder", Blocks.f_50508_);
    public static final HeavyBlockFamily LIGHT_BLUE_CONCRETE_POWDER = registerFamily("light_blue_concrete_powder", Blocks.f_50509_);
    public static final HeavyBlockFamily YELLOW_CONCRETE_POWDER = registerFamily("yellow_concrete_powder", Blocks.f_50510_);
    public static final HeavyBlockFamily LIME_CONCRETE_POWDER = registerFamily("lime_concrete_powder", Blocks.f_50511_);
    public static final HeavyBlockFamily PINK_CONCRETE_POWDER = registerFamily("pink_concrete_powder", Blocks.f_50512_);
    public static final HeavyBlockFamily GRAY_CONCRETE_POWDER = registerFamily("gray_concrete_powder", Blocks.f_50513_);
    public static final HeavyBlockFamily LIGHT_GRAY_CONCRETE_POWDER = registerFamily("light_gray_concrete_powder", Blocks.f_50514_);
    public static final HeavyBlockFamily CYAN_CONCRETE_POWDER = registerFamily("cyan_concrete_powder", Blocks.f_50515_);
    public static final HeavyBlockFamily PURPLE_CONCRETE_POWDER = registerFamily("purple_concrete_powder", Blocks.f_50516_);
    public static final HeavyBlockFamily BLUE_CONCRETE_POWDER = registerFamily("blue_concrete_powder", Blocks.f_50517_);
    public static final HeavyBlockFamily BROWN_CONCRETE_POWDER = registerFamily("brown_concrete_powder", Blocks.f_50518_);
    public static final HeavyBlockFamily GREEN_CONCRETE_POWDER = registerFamily("green_concrete_powder", Blocks.f_50519_);
    public static final HeavyBlockFamily RED_CONCRETE_POWDER = registerFamily("red_concrete_powder", Blocks.f_50573_);
    public static final HeavyBlockFamily BLACK_CONCRETE_POWDER = registerFamily("black_concrete_powder", Blocks.f_50574_);

    /**
     * Ice and snow families end the non-luminous block group before the luminous ones.
     */
    public static final HeavyBlockFamily ICE = registerFamily("ice", Blocks.f_50126_);
    public static final HeavyBlockFamily PACKED_ICE = registerFamily("packed_ice", Blocks.f_50354_);
    public static final HeavyBlockFamily BLUE_ICE = registerFamily("blue_ice", Blocks.f_50568_);
    public static final HeavyBlockFamily SNOW_BLOCK = registerFamily("snow_block", Blocks.f_50127_);

    /**
     * Luminous families: the solid members emit the given level, 15 here except magma_block at 3,
     * and each family is also added to LUMINOUS_FAMILIES.
     */
    public static final HeavyBlockFamily GLOWSTONE = registerLuminousFamily("glowstone", Blocks.f_50141_, 15);
    public static final HeavyBlockFamily SEA_LANTERN = registerLuminousFamily("sea_lantern", Blocks.f_50386_, 15);
    public static final HeavyBlockFamily SHROOMLIGHT = registerLuminousFamily("shroomlight", Blocks.f_50701_, 15);
    public static final HeavyBlockFamily MAGMA_BLOCK = registerLuminousFamily("magma_block", Blocks.f_50450_, 3);
    public static final HeavyBlockFamily OCHRE_FROGLIGHT = registerLuminousFamily("ochre_froglight", Blocks.f_220859_, 15);
    public static final HeavyBlockFamily VERDANT_FROGLIGHT = registerLuminousFamily("verdant_froglight", Blocks.f_220860_, 15);
    public static final HeavyBlockFamily PEARLESCENT_FROGLIGHT = registerLuminousFamily("pearlescent_froglight", Blocks.f_220861_, 15);

    /**
     * Standalone reinforced glass outside any family, built with the same 250 and 3600000 values
     * and the createGlassItem tooltip.
     */
    public static final RegistryObject<Block> REINFORCED_GLASS = BLOCKS.register("reinforced_glass", () -> new HeavyGlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60913_(250.0f, 3600000.0f).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
    public static final RegistryObject<Item> REINFORCED_GLASS_ITEM = ITEMS.register("reinforced_glass", () -> createGlassItem(REINFORCED_GLASS));
    /**
     * The tinted block and pane copy from their own base blocks and chain no m_60918_ call, unlike
     * the clear glass and pane.
     */
    public static final RegistryObject<Block> REINFORCED_TINTED_GLASS = BLOCKS.register("reinforced_tinted_glass", () -> new HeavyTintedGlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152498_).m_60913_(250.0f, 3600000.0f).m_60999_().m_60955_()));
    public static final RegistryObject<Item> REINFORCED_TINTED_GLASS_ITEM = ITEMS.register("reinforced_tinted_glass", () -> createGlassItem(REINFORCED_TINTED_GLASS));
    /**
     * The clear pane copies from Blocks.f_50185_, as the family panes do.
     */
    public static final RegistryObject<Block> REINFORCED_GLASS_PANE = BLOCKS.register("reinforced_glass_pane", () -> new HeavyGlassPaneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_).m_60913_(250.0f, 3600000.0f).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
    public static final RegistryObject<Item> REINFORCED_GLASS_PANE_ITEM = ITEMS.register("reinforced_glass_pane", () -> createGlassItem(REINFORCED_GLASS_PANE));

    public static final RegistryObject<Block> REINFORCED_TINTED_GLASS_PANE = BLOCKS.register("reinforced_tinted_glass_pane", () -> new HeavyTintedGlassPaneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_).m_60913_(250.0f, 3600000.0f).m_60999_().m_60955_()));
    public static final RegistryObject<Item> REINFORCED_TINTED_GLASS_PANE_ITEM = ITEMS.register("reinforced_tinted_glass_pane", () -> createGlassItem(REINFORCED_TINTED_GLASS_PANE));

    /**
     * Stained glass families keyed by color name in registration order; it must be declared above
     * the registerStainedGlass calls for the same static-order reason as FAMILIES.
     */
    public static final Map<String, StainedGlassFamily> STAINED_GLASS_FAMILIES = new LinkedHashMap<>();

    /**
     * Queues a reinforced stained glass block and pane for one dye color, each with an item, and
     * stores them under colorName. E.g. (red, RED, ...) registers reinforced_red_stained_glass and
     * reinforced_red_stained_glass_pane. baseGlass and basePane seed the properties through
     * m_60926_ before the 250 and 3600000 values apply, and both are also kept in the family.
     */
    private static StainedGlassFamily registerStainedGlass(String colorName, DyeColor dyeColor, Block baseGlass, Block basePane) {
        String blockName = "reinforced_" + colorName + "_stained_glass";
        String paneName = "reinforced_" + colorName + "_stained_glass_pane";
        // The DyeColor goes to the block constructor, while the item only gets the generic glass
        // tooltip.
        RegistryObject<Block> block = BLOCKS.register(blockName, () -> new HeavyStainedGlassBlock(dyeColor, BlockBehaviour.Properties.m_60926_(baseGlass).m_60913_(250.0f, 3600000.0f).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
        RegistryObject<Item> blockItem = ITEMS.register(blockName, () -> createGlassItem(block));
        RegistryObject<Block> pane = BLOCKS.register(paneName, () -> new HeavyStainedGlassPaneBlock(dyeColor, BlockBehaviour.Properties.m_60926_(basePane).m_60913_(250.0f, 3600000.0f).m_60999_().m_60955_().m_60918_(SoundType.f_56744_)));
        RegistryObject<Item> paneItem = ITEMS.register(paneName, () -> createGlassItem(pane));
        StainedGlassFamily family = new StainedGlassFamily(colorName, dyeColor, baseGlass, basePane, block, blockItem, pane, paneItem);
        // A repeated color would already have thrown at BLOCKS.register before reaching this put.
        STAINED_GLASS_FAMILIES.put(colorName, family);
        return family;
    }

    /**
     * Sixteen colors, each paired with its DyeColor constant and a vanilla glass and pane used as
     * property sources.
     */
    public static final StainedGlassFamily WHITE_STAINED_GLASS = registerStainedGlass("white", DyeColor.WHITE, Blocks.f_50147_, Blocks.f_50303_);
    public static final StainedGlassFamily ORANGE_STAINED_GLASS = registerStainedGlass("orange", DyeColor.ORANGE, Blocks.f_50148_, Blocks.f_50304_);
    public static final StainedGlassFamily MAGENTA_STAINED_GLASS = registerStainedGlass("magenta", DyeColor.MAGENTA, Blocks.f_50202_, Blocks.f_50305_);
    public static final StainedGlassFamily LIGHT_BLUE_STAINED_GLASS = registerStainedGlass("light_blue", DyeColor.LIGHT_BLUE, Blocks.f_50203_, Blocks.f_50306_);
    public static final StainedGlassFamily YELLOW_STAINED_GLASS = registerStainedGlass("yellow", DyeColor.YELLOW, Blocks.f_50204_, Blocks.f_50307_);
    public static final StainedGlassFamily LIME_STAINED_GLASS = registerStainedGlass("lime", DyeColor.LIME, Blocks.f_50205_, Blocks.f_50361_);
    public static final StainedGlassFamily PINK_STAINED_GLASS = registerStainedGlass("pink", DyeColor.PINK, Blocks.f_50206_, Blocks.f_50362_);
    public static final StainedGlassFamily GRAY_STAINED_GLASS = registerStainedGlass("gray", DyeColor.GRAY, Blocks.f_50207_, Blocks.f_50363_);
    public static final StainedGlassFamily LIGHT_GRAY_STAINED_GLASS = registerStainedGlass("light_gray", DyeColor.LIGHT_GRAY, Blocks.f_50208_, Blocks.f_50364_);
    public static final StainedGlassFamily CYAN_STAINED_GLASS = registerStainedGlass("cyan", DyeColor.CYAN, Blocks.f_50209_, Blocks.f_50365_);
    public static final StainedGlassFamily PURPLE_STAINED_GLASS = registerStainedGlass("purple", DyeColor.PURPLE, Blocks.f_50210_, Blocks.f_50366_);
    public static final StainedGlassFamily BLUE_STAINED_GLASS = registerStainedGlass("blue", DyeColor.BLUE, Blocks.f_50211_, Blocks.f_50367_);
    public static final StainedGlassFamily BROWN_STAINED_GLASS = registerStainedGlass("brown", DyeColor.BROWN, Blocks.f_50212_, Blocks.f_50368_);
    public static final StainedGlassFamily GREEN_STAINED_GLASS = registerStainedGlass("green", DyeColor.GREEN, Blocks.f_50213_, Blocks.f_50369_);
    public static final StainedGlassFamily RED_STAINED_GLASS = registerStainedGlass("red", DyeColor.RED, Blocks.f_50214_, Blocks.f_50370_);
    public static final StainedGlassFamily BLACK_STAINED_GLASS = registerStainedGlass("black", DyeColor.BLACK, Blocks.f_50215_, Blocks.f_50371_);

    /**
     * Log, stem, stripped, wood and hyphae families are declared after the stained glass, so they
     * come later in FAMILIES and in the tab.
     */
    public static final HeavyBlockFamily OAK_LOG = registerFamily("oak_log", Blocks.f_49999_);
    public static final HeavyBlockFamily SPRUCE_LOG = registerFamily("spruce_log", Blocks.f_50000_);
    public static final HeavyBlockFamily BIRCH_LOG = registerFamily("birch_log", Blocks.f_50001_);
    public static final HeavyBlockFamily JUNGLE_LOG = registerFamily("jungle_log", Blocks.f_50002_);
    public static final HeavyBlockFamily ACACIA_LOG = registerFamily("acacia_log", Blocks.f_50003_);
    public static final HeavyBlockFamily DARK_OAK_LOG = registerFamily("dark_oak_log", Blocks.f_50004_);
    public static final HeavyBlockFamily MANGROVE_LOG = registerFamily("mangrove_log", Blocks.f_220832_);
    public static final HeavyBlockFamily CHERRY_LOG = registerFamily("cherry_log", Blocks.f_271170_);
    public static final HeavyBlockFamily CRIMSON_STEM = registerFamily("crimson_stem", Blocks.f_50695_);
    public static final HeavyBlockFamily WARPED_STEM = registerFamily("warped_stem", Blocks.f_50686_);

    public static final HeavyBlockFamily STRIPPED_OAK_LOG = registerFamily("stripped_oak_log", Blocks.f_50010_);
    public static final HeavyBlockFamily STRIPPED_SPRUCE_LOG = registerFamily("stripped_spruce_log", Blocks.f_50005_);
    public static final HeavyBlockFamily STRIPPED_BIRCH_LOG = registerFamily("stripped_birch_log", Blocks.f_50006_);
    public static final HeavyBlockFamily STRIPPED_JUNGLE_LOG = registerFamily("stripped_jungle_log", Blocks.f_50007_);
    public static final HeavyBlockFamily STRIPPED_ACACIA_LOG = registerFamily("stripped_acacia_log", Blocks.f_50008_);
    public static final HeavyBlockFamily STRIPPED_DARK_OAK_LOG = registerFamily("stripped_dark_oak_log", Blocks.f_50009_);
    public static final HeavyBlockFamily STRIPPED_MANGROVE_LOG = registerFamily("stripped_mangrove_log", Blocks.f_220835_);
    public static final HeavyBlockFamily STRIPPED_CHERRY_LOG = registerFamily("stripped_cherry_log", Blocks.f_271326_);
    public static final HeavyBlockFamily STRIPPED_CRIMSON_STEM = registerFamily("stripped_crimson_stem", Blocks.f_50696_);
    public static final HeavyBlockFamily STRIPPED_WARPED_STEM = registerFamily("stripped_warped_stem", Blocks.f_50687_);

    public static final HeavyBlockFamily OAK_WOOD = registerFamily("oak_wood", Blocks.f_50011_);
    public static final HeavyBlockFamily SPRUCE_WOOD = registerFamily("spruce_wood", Blocks.f_50012_);
    public static final HeavyBlockFamily BIRCH_WOOD = registerFamily("birch_wood", Blocks.f_50013_);
    public static final HeavyBlockFamily JUNGLE_WOOD = registerFamily("jungle_wood", Blocks.f_50014_);
    public static final HeavyBlockFamily ACACIA_WOOD = registerFamily("acacia_wood", Blocks.f_50015_);
    public static final HeavyBlockFamily DARK_OAK_WOOD = registerFamily("dark_oak_wood", Blocks.f_50043_);
    public static final HeavyBlockFamily MANGROVE_WOOD = registerFamily("mangrove_wood", Blocks.f_220836_);
    public static final HeavyBlockFamily CHERRY_WOOD = registerFamily("cherry_wood", Blocks.f_271348_);
    public static final HeavyBlockFamily CRIMSON_HYPHAE = registerFamily("crimson_hyphae", Blocks.f_50697_);
    public static final HeavyBlockFamily WARPED_HYPHAE = registerFamily("warped_hyphae", Blocks.f_50688_);

    /**
     * Mushroom blocks, miscellaneous blocks and sculk close the family list; sculk is the last
     * entry of FAMILIES.
     */
    public static final HeavyBlockFamily MUSHROOM_STEM = registerFamily("mushroom_stem", Blocks.f_50182_);
    public static final HeavyBlockFamily BROWN_MUSHROOM_BLOCK = registerFamily("brown_mushroom_block", Blocks.f_50180_);
    public static final HeavyBlockFamily RED_MUSHROOM_BLOCK = registerFamily("red_mushroom_block", Blocks.f_50181_);

    public static final HeavyBlockFamily MELON = registerFamily("melon", Blocks.f_50186_);
    public static final HeavyBlockFamily HAY_BLOCK = registerFamily("hay_block", Blocks.f_50335_);
    public static final HeavyBlockFamily SPONGE = registerFamily("sponge", Blocks.f_50056_);
    public static final HeavyBlockFamily WET_SPONGE = registerFamily("wet_sponge", Blocks.f_50057_);
    public static final HeavyBlockFamily BOOKSHELF = registerFamily("bookshelf", Blocks.f_50078_);
    public static final HeavyBlockFamily CHISELED_BOOKSHELF = registerFamily("chiseled_bookshelf", Blocks.f_244299_);
    public static final HeavyBlockFamily TARGET = registerFamily("target", Blocks.f_50716_);

    public static final HeavyBlockFamily SCULK = registerFamily("sculk", Blocks.f_220855_);

    static {
        // Runs after every field initializer above it and before those below, so these entries are
        // queued after the families and stained glass and before the props. Each of the 50 names
        // goes through registerApocalypseBlock, where chainlink_fence and incubator_glass take the
        // special branches.
        List.of(
                "hospital_floor_tiles", "quarantine_tent", "zombie_nest_membrane", "biohazard_barrel", "boarded_window",
                "sandbag_barricade", "military_crate", "ambulance_wreck", "sewer_grate", "radioactive_sludge",
                "cracked_highway", "mall_floor", "supermarket_shelf", "freezer_frost_blood", "pharmacy_cabinet",
                "morgue_drawer", "body_bag", "bone_pile", "dried_blood_pool", "hazmat_fabric",
                "chainlink_fence", "corrugated_iron", "burnt_car_hood", "tire_rubber", "graffiti_brick",
                "subway_tiles", "railroad_ties", "generator_panel", "broken_solar", "oil_spill",
                "chemical_drum", "toxic_green_barrel", "bloody_gauze", "hospital_curtain", "petri_mold",
                "virus_culture_gel", "incubator_glass", "server_rack", "broken_crt", "newspaper_pile",
                "cardboard_shelter", "razor_wire", "gasmask_filter", "school_chalkboard", "riot_shield",
                "helipad_concrete", "spike_trap", "basement_mold", "gravestone_granite", "infected_bark"
        ).forEach(Heavy_bunker::registerApocalypseBlock);

        // Each of the 32 bunker_ names gets an opaque block and a _glass twin through
        // registerBunkerMaterialPair, which adds four registry entries per name.
        List.of(
                "bunker_scuffed_concrete", "bunker_damp_concrete", "bunker_soot_concrete", "bunker_rusted_plate", "bunker_scratched_steel",
                "bunker_hazard_floor", "bunker_oil_stained_floor", "bunker_cracked_tiles", "bunker_moldy_wall", "bunker_rebar_concrete",
                "bunker_blasted_concrete", "bunker_water_streak_wall", "bunker_vented_steel", "bunker_bolted_armor_plate", "bunker_rust_drip_wall",
                "bunker_burned_tiles", "bunker_warning_red_floor", "bunker_cable_trench_floor", "bunker_peeling_paint_wall", "bunker_contaminated_concrete",
                "bunker_pitted_concrete", "bunker_smoke_stained_wall", "bunker_chipped_paint_wall", "bunker_grimy_panel", "bunker_corroded_steel",
                "bunker_dented_armor_plate", "bunker_bullet_scarred_concrete", "bunker_scraped_floor", "bunker_leak_stained_tiles", "bunker_ash_dusted_floor",
                "bunker_moss_cracked_concrete", "bunker_emergency_chevron_wall"
        ).forEach(Heavy_bunker::registerBunkerMaterialPair);
    }

    /**
     * Barrel prop: ModelPropBlock with 4.5 and 28 passed to m_60913_ and m_60955_ chained; its
     * item shows the block's name and two French lines in dark green and gray.
     */
    public static final RegistryObject<Block> POST_APOCALYPTIC_BARREL = BLOCKS.register("post_apocalyptic_barrel", () -> new ModelPropBlock(BlockBehaviour.Properties.m_284310_().m_60913_(4.5f, 28.0f).m_60918_(SoundType.f_56743_).m_60955_()));
    public static final RegistryObject<Item> POST_APOCALYPTIC_BARREL_ITEM = ITEMS.register("post_apocalyptic_barrel", () -> createNamedSiegeBlockItem(POST_APOCALYPTIC_BARREL, "Baril post-apocalyptique", "Baril HD optimisé pour Minecraft.", "Modèle non occlusif : le dessus du bloc support reste visible.", ChatFormatting.DARK_GREEN));

    /**
     * Road border: HorizontalModelPropBlock, the same class as the four ruined cars; only the
     * m_60913_ values and tooltips differ, 5 and 35 here against 7 and 55 for the cars.
     */
    public static final RegistryObject<Block> POST_APOCALYPTIC_ROAD_BORDER = BLOCKS.register("post_apocalyptic_road_border", () -> new HorizontalModelPropBlock(BlockBehaviour.Properties.m_284310_().m_60913_(5.0f, 35.0f).m_60918_(SoundType.f_56743_).m_60955_()));
    public static final RegistryObject<Item> POST_APOCALYPTIC_ROAD_BORDER_ITEM = ITEMS.register("post_apocalyptic_road_border", () -> createNamedSiegeBlockItem(POST_APOCALYPTIC_ROAD_BORDER, "Bordure routière post-apocalyptique", "Décoration orientable pour routes et barrages.", "Se pose comme un bloc décoratif unique.", ChatFormatting.GRAY));

    /**
     * The four cars differ only in their registry names and the numbered display string passed to
     * their items.
     */
    public static final RegistryObject<Block> RUINED_CAR_01 = BLOCKS.register("ruined_car_01", () -> new HorizontalModelPropBlock(BlockBehaviour.Properties.m_284310_().m_60913_(7.0f, 55.0f).m_60918_(SoundType.f_56743_).m_60955_()));
    public static final RegistryObject<Item> RUINED_CAR_01_ITEM = ITEMS.register("ruined_car_01", () -> createNamedSiegeBlockItem(RUINED_CAR_01, "Voiture en ruine I", "Épave décorative orientable.", "Se pose comme un bloc décoratif unique.", ChatFormatting.DARK_RED));
    public static final RegistryObject<Block> RUINED_CAR_02 = BLOCKS.register("ruined_car_02", () -> new HorizontalModelPropBlock(BlockBehaviour.Properties.m_284310_().m_60913_(7.0f, 55.0f).m_60918_(SoundType.f_56743_).m_60955_()));
    public static final RegistryObject<Item> RUINED_CAR_02_ITEM = ITEMS.register("ruined_car_02", () -> createNamedSiegeBlockItem(RUINED_CAR_02, "Voiture en ruine II", "Épave décorative orientable.", "Se pose comme un bloc décoratif unique.", ChatFormatting.DARK_RED));
    public static final RegistryObject<Block> RUINED_CAR_03 = BLOCKS.register("ruined_car_03", () -> new HorizontalModelPropBlock(BlockBehaviour.Properties.m_284310_().m_60913_(7.0f, 55.0f).m_60918_(SoundType.f_56743_).m_60955_()));
    public static final RegistryObject<Item> RUINED_CAR_03_ITEM = ITEMS.register("ruined_car_03", () -> createNamedSiegeBlockItem(RUINED_CAR_03, "Voiture en ruine III", "Épave décorative orientable.", "Se pose comme un bloc décoratif unique.", ChatFormatting.DARK_RED));
    public static final RegistryObject<Block> RUINED_CAR_04 = BLOCKS.register("ruined_car_04", () -> new HorizontalModelPropBlock(BlockBehaviour.Properties.m_284310_().m_60913_(7.0f, 55.0f).m_60918_(SoundType.f_56743_).m_60955_()));
    public static final RegistryObject<Item> RUINED_CAR_04_ITEM = ITEMS.register("ruined_car_04", () -> createNamedSiegeBlockItem(RUINED_CAR_04, "Voiture en ruine IV", "Épave décorative orientable.", "Se pose comme un bloc décoratif unique.", ChatFormatting.DARK_RED));

    /**
     * Bunker core: 80 and 3600000 passed to m_60913_, m_60999_ chained, and a light function that
     * returns 4 for every state. Its item uses the two-line siege tooltip in dark aqua.
     */
    public static final RegistryObject<Block> BUNKER_CORE = BLOCKS.register("bunker_core", () -> new BunkerCoreBlock(BlockBehaviour.Properties.m_284310_().m_60913_(80.0f, 3600000.0f).m_60999_().m_60918_(SoundType.f_56743_).m_60953_(state -> 4)));
    public static final RegistryObject<Item> BUNKER_CORE_ITEM = ITEMS.register("bunker_core", () -> createSiegeBlockItem(BUNKER_CORE, "Centre intelligent du bunker.", "Avec un Core proche, les explosions fissurent les blocs Heavy.", ChatFormatting.DARK_AQUA));

    /**
     * Repair node: lower values than the core, 35 and 1200, and a constant light level of 2.
     */
    public static final RegistryObject<Block> REPAIR_NODE = BLOCKS.register("repair_node", () -> new RepairNodeBlock(BlockBehaviour.Properties.m_284310_().m_60913_(35.0f, 1200.0f).m_60999_().m_60918_(SoundType.f_56743_).m_60953_(state -> 2)));
    public static final RegistryObject<Item> REPAIR_NODE_ITEM = ITEMS.register("repair_node", () -> createSiegeBlockItem(REPAIR_NODE, "Repare automatiquement les blocs Heavy fissures.", "Clic droit = diagnostic + materiau exact a mettre dans le coffre.", ChatFormatting.GREEN));
    /**
     * Emergency foam has the lowest values here, 1.2 and 4, no m_60999_, and m_60955_ chained.
     */
    public static final RegistryObject<Block> EMERGENCY_FOAM = BLOCKS.register("emergency_foam", () -> new EmergencyFoamBlock(BlockBehaviour.Properties.m_284310_().m_60913_(1.2f, 4.0f).m_60918_(SoundType.f_56745_).m_60955_()));
    public static final RegistryObject<Item> EMERGENCY_FOAM_ITEM = ITEMS.register("emergency_foam", () -> createSiegeBlockItem(EMERGENCY_FOAM, "Mousse temporaire qui bouche une breche.", "Elle disparait automatiquement apres un court delai.", ChatFormatting.WHITE));
    /**
     * Tools are plain items, not BlockItems. The hammer passes Tiers.IRON, 1 and -2.8 to
     * ResonanceHammerItem, with m_41487_(1) and m_41503_(384) on its properties.
     */
    public static final RegistryObject<Item> RESONANCE_HAMMER = ITEMS.register("resonance_hammer", () -> new ResonanceHammerItem(Tiers.IRON, 1, -2.8f, new Item.Properties().m_41487_(1).m_41503_(384)));
    /**
     * Manual: properties with m_41487_(1) only.
     */
    public static final RegistryObject<Item> SIEGE_MANUAL = ITEMS.register("siege_manual", () -> new SiegeManualItem(new Item.Properties().m_41487_(1)));
    /**
     * Repair axe: Tiers.STONE with 6 and -3.2, and m_41503_(256) without m_41487_.
     */
    public static final RegistryObject<Item> REPAIR_AXE = ITEMS.register("repair_axe", () -> new RepairAxeItem(Tiers.STONE, 6.0f, -3.2f, new Item.Properties().m_41503_(256)));
    /**
     * Edit tool: m_41487_(1) and m_41503_(512). The apocalypse item tooltips refer players to an
     * edit tool for rotating those blocks.
     */
    public static final RegistryObject<Item> EDIT_MODE_TOOL = ITEMS.register("edit_mode_tool", () -> new EditModeToolItem(new Item.Properties().m_41487_(1).m_41503_(512)));

    /**
     * The mod's single creative tab, built by its supplier when the tab registry event fires. The
     * icon supplier reads BUNKER_CORE_ITEM only when the icon is requested, after items exist.
     */
    public static final RegistryObject<CreativeModeTab> BUNKER_TAB = CREATIVE_MODE_TABS.register("bunker_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Défenses Heavy Bunker"))
                    .m_257737_(() -> BUNKER_CORE_ITEM.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Lists every entry of ITEMS in registration order, tools and BlockItems
                        // alike. A new item therefore appears without edits here, at the position
                        // its declaration gives it.
                        ITEMS.getEntries().forEach(item -> output.m_246326_(item.get()));
                    })
                    .m_257652_()
    );

    /**
     * Runs once at mod construction, after static initialization has queued every entry in this
     * class. It registers the common config spec, sets up the config network, registers the client
     * config factory on the client only, wires the other content modules, and finally attaches the
     * three registers to the mod event bus.
     */
    public Heavy_bunker() {
        // COMMON config type, read on both client and server from Config.SPEC.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        BunkerConfigNetwork.register();
        // unsafeRunWhenOn runs the supplier only on the physical client, so BunkerConfigClient is
        // never loaded on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> BunkerConfigClient::registerFactory);
        // The mod-specific bus, which carries the registry events the deferred registers listen
        // to.
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The other content modules are wired before the registers are attached.
        PostApoContent.register(modEventBus);
        SurvivalContent.init();

        // Attaching makes Forge call the queued suppliers during its registry events. Without
        // these calls none of the entries in this class would exist, and every
        // RegistryObject.get() would fail.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        // The tab register is attached last. Its contents supplier reads ITEMS lazily, so this
        // order does not affect what the tab lists.
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
