/*
 * Builds display names for reinforced blocks from their identifiers, in English or French. Two
 * static tables are filled once at class load: one maps base material keys to French names, the
 * other maps dye color keys to French color words. get handles the fixed glass identifiers and the
 * stained-glass colors first. It then strips a heavy_ or reinforced_ prefix and at most one shape
 * suffix, looks up the remaining base, and builds the name from the suffix, the prefix and the
 * language. English names come from words, which capitalizes the underscore-separated key. An
 * identifier whose base or color is not in a table yields null in both languages.
 */
package DA.heavy_bunker;

import java.util.HashMap;
import java.util.Map;

/**
 * Noms des blocs renforcés. Un bloc renforcé porte le nom de sa
 * base : « Reinforced <Nom> » en anglais, « <Forme> — <Nom> » en
 * français.
 */
public final class BunkerBlockNames {

    /**
     * Filled only by the static block below, with keys that are bases after get has stripped the
     * prefix and suffix. A missing key makes get return null even for English, so a new base
     * material needs an entry here before any of its shapes gets a name. A second put with the
     * same key would replace the earlier name without warning.
     */
    private static final Map<String, String> FR = new HashMap<>();
    /**
     * Holds the sixteen dye color keys and is used only for stained glass. Map.ofEntries builds an
     * immutable map and throws at class initialization if a key is repeated.
     */
    private static final Map<String, String> COLOR_FR = Map.ofEntries(
            Map.entry("white", "blanc"), Map.entry("orange", "orange"),
            Map.entry("magenta", "magenta"), Map.entry("light_blue", "bleu clair"),
            Map.entry("yellow", "jaune"), Map.entry("lime", "vert clair"),
            Map.entry("pink", "rose"), Map.entry("gray", "gris"),
            Map.entry("light_gray", "gris clair"), Map.entry("cyan", "cyan"),
            Map.entry("purple", "violet"), Map.entry("blue", "bleu"),
            Map.entry("brown", "marron"), Map.entry("green", "vert"),
            Map.entry("red", "rouge"), Map.entry("black", "noir"));

    static {
        // ---- Blocs solides ----
        FR.put("cobblestone", "Pavés");
        FR.put("stone", "Pierre");
        FR.put("bricks", "Briques");
        FR.put("deepslate_bricks", "Briques de deepslate");
        FR.put("dirt", "Terre");
        FR.put("obsidian", "Obsidienne");
        FR.put("iron_block", "Bloc de fer");
        FR.put("oak_planks", "Planches de chêne");
        FR.put("granite", "Granite");
        FR.put("polished_granite", "Granite poli");
        FR.put("diorite", "Diorite");
        FR.put("polished_diorite", "Diorite polie");
        FR.put("andesite", "Andésite");
        FR.put("polished_andesite", "Andésite polie");
        // Lookups are exact, so stone and stone_bricks never interfere. heavy_stone_bricks_stairs
        // reaches this entry with base stone_bricks and suffix _stairs.
        FR.put("stone_bricks", "Pierre taillée");
        FR.put("mossy_stone_bricks", "Pierre taillée moussue");
        FR.put("mossy_cobblestone", "Pavés moussus");
        FR.put("smooth_stone", "Pierre lisse");
        FR.put("cobbled_deepslate", "Deepslate pavée");
        FR.put("polished_deepslate", "Deepslate polie");
        FR.put("deepslate_tiles", "Tuiles de deepslate");
        FR.put("tuff", "Tuf");
        FR.put("calcite", "Calcite");
        FR.put("mud_bricks", "Briques de boue");
        FR.put("sandstone", "Grès");
        FR.put("smooth_sandstone", "Grès lisse");
        FR.put("red_sandstone", "Grès rouge");
        FR.put("smooth_red_sandstone", "Grès rouge lisse");
        FR.put("nether_bricks", "Briques du Nether");
        FR.put("red_nether_bricks", "Briques rouges du Nether");
        FR.put("blackstone", "Roche noire");
        FR.put("polished_blackstone", "Roche noire polie");
        FR.put("polished_blackstone_bricks", "Roche noire taillée");
        FR.put("basalt", "Basalte");
        FR.put("end_stone_bricks", "Pierre de l’End taillée");
        FR.put("end_stone", "Pierre de l’End");
        FR.put("purpur_block", "Bloc de purpur");
        FR.put("prismarine", "Prismarine");
        FR.put("prismarine_bricks", "Prismarine taillée");
        FR.put("dark_prismarine", "Prismarine sombre");
        FR.put("gold_block", "Bloc d’or");
        FR.put("diamond_block", "Bloc de diamant");
        FR.put("netherite_block", "Bloc de Netherite");
        FR.put("copper_block", "Bloc de cuivre");
        FR.put("terracotta", "Terre cuite");
        FR.put("cracked_stone_bricks", "Pierre taillée fissurée");
        FR.put("chiseled_stone_bricks", "Pierre taillée sculptée");
        FR.put("cracked_deepslate_bricks", "Deepslate taillée fissurée");
        FR.put("chiseled_deepslate", "Deepslate sculptée");
        FR.put("cracked_deepslate_tiles", "Tuiles de deepslate fissurées");
        FR.put("smooth_basalt", "Basalte lisse");
        FR.put("dripstone_block", "Bloc de spéléothème");
        FR.put("packed_mud", "Boue compactée");
        FR.put("netherrack", "Netherrack");
        FR.put("soul_sand", "Sable des âmes");
        FR.put("soul_soil", "Terre des âmes");
        FR.put("gilded_blackstone", "Roche noire dorée");
        FR.put("cracked_polished_blackstone_bricks", "Roche noire taillée fissurée");
        FR.put("chiseled_polished_blackstone", "Roche noire sculptée");
        FR.put("ancient_debris", "Débris antiques");
        FR.put("quartz_block", "Bloc de quartz");
        FR.put("smooth_quartz", "Quartz lisse");
        FR.put("quartz_bricks", "Briques de quartz");
        FR.put("quartz_pillar", "Pilier de quartz");
        FR.put("chiseled_quartz_block", "Quartz sculpté");
        FR.put("bone_block", "Bloc d’os");
        FR.put("ice", "Glace");
        FR.put("packed_ice", "Glace compactée");
        FR.put("blue_ice", "Glace bleue");
        FR.put("snow_block", "Bloc de neige");
        FR.put("glowstone", "Pierre lumineuse");
        FR.put("sea_lantern", "Lanterne aquatique");
        FR.put("shroomlight", "Champilampe");
        FR.put("magma_block", "Bloc de magma");
        FR.put("ochre_froglight", "Grena-lumière ocre");
        FR.put("verdant_froglight", "Grena-lumière verdoyante");
        FR.put("pearlescent_froglight", "Grena-lumière nacrée");
        FR.put("mushroom_stem", "Pied de champignon");
        FR.put("brown_mushroom_block", "Bloc de champignon brun");
        FR.put("red_mushroom_block", "Bloc de champignon rouge");
        FR.put("melon", "Pastèque");
        FR.put("hay_block", "Botte de foin");
        FR.put("sponge", "Éponge");
        FR.put("wet_sponge", "Éponge mouillée");
        FR.put("bookshelf", "Bibliothèque");
        FR.put("chiseled_bookshelf", "Bibliothèque sculptée");
        FR.put("target", "Cible");
        FR.put("sculk", "Sculk");
        FR.put("coal_block", "Bloc de charbon");
        FR.put("lapis_block", "Bloc de lapis-lazuli");
        FR.put("emerald_block", "Bloc d’émeraude");
        FR.put("redstone_block", "Bloc de redstone");
        FR.put("amethyst_block", "Bloc d’améthyste");
        FR.put("raw_iron_block", "Bloc de fer brut");
        FR.put("raw_copper_block", "Bloc de cuivre brut");
        FR.put("raw_gold_block", "Bloc d’or brut");
        FR.put("exposed_copper", "Cuivre exposé");
        FR.put("weathered_copper", "Cuivre patiné");
        FR.put("oxidized_copper", "Cuivre oxydé");
        FR.put("cut_copper", "Cuivre taillé");
        FR.put("exposed_cut_copper", "Cuivre taillé exposé");
        FR.put("weathered_cut_copper", "Cuivre taillé patiné");
        FR.put("oxidized_cut_copper", "Cuivre taillé oxydé");
        // Every key here is also passed to words for the English name, so keys must not contain
        // empty segments such as a doubled underscore.
        FR.put("black_concrete", "Béton noir");
        FR.put("spruce_planks", "Planches de sapin");
        FR.put("birch_planks", "Planches de bouleau");
        FR.put("jungle_planks", "Planches de acajou");
        FR.put("acacia_planks", "Planches de acacia");
        FR.put("dark_oak_planks", "Planches de chêne noir");
        FR.put("mangrove_planks", "Planches de palétuvier");
        FR.put("cherry_planks", "Planches de cerisier");
        FR.put("bamboo_planks", "Bamboo planks");
        FR.put("crimson_planks", "Planches de carmin");
        FR.put("warped_planks", "Planches de biscornu");
        FR.put("white_concrete", "Béton blanc");
        FR.put("orange_concrete", "Béton orange");
        FR.put("magenta_concrete", "Béton magenta");
        FR.put("light_blue_concrete", "Béton bleu clair");
        FR.put("yellow_concrete", "Béton jaune");
        FR.put("lime_concrete", "Béton vert clair");
        FR.put("pink_concrete", "Béton rose");
        FR.put("gray_concrete", "Béton gris");
        FR.put("light_gray_concrete", "Béton gris clair");
        FR.put("cyan_concrete", "Béton cyan");
        FR.put("purple_concrete", "Béton violet");
        FR.put("blue_concrete", "Béton bleu");
        FR.put("brown_concrete", "Béton marron");
        FR.put("green_concrete", "Béton vert");
        FR.put("red_concrete", "Béton rouge");
        FR.put("white_terracotta", "Terre cuite blanc");
        FR.put("orange_terracotta", "Terre cuite orange");
        FR.put("magenta_terracotta", "Terre cuite magenta");
        FR.put("light_blue_terracotta", "Terre cuite bleu clair");
        FR.put("yellow_terracotta", "Terre cuite jaune");
        FR.put("lime_terracotta", "Terre cuite vert clair");
        FR.put("pink_terracotta", "Terre cuite rose");
        FR.put("gray_terracotta", "Terre cuite gris");
        FR.put("light_gray_terracotta", "Terre cuite gris clair");
        FR.put("cyan_terracotta", "Terre cuite cyan");
        FR.put("purple_terracotta", "Terre cuite violet");
        FR.put("blue_terracotta", "Terre cuite bleu");
        FR.put("brown_terracotta", "Terre cuite marron");
        FR.put("green_terracotta", "Terre cuite vert");
        FR.put("red_terracotta", "Terre cuite rouge");
        FR.put("black_terracotta", "Terre cuite noir");
        FR.put("white_glazed_terracotta", "Terre cuite émaillée blanc");
        FR.put("orange_glazed_terracotta", "Terre cuite émaillée orange");
        FR.put("magenta_glazed_terracotta", "Terre cuite émaillée magenta");
        FR.put("light_blue_glazed_terracotta", "Terre cuite émaillée bleu clair");
        FR.put("yellow_glazed_terracotta", "Terre cuite émaillée jaune");
        FR.put("lime_glazed_terracotta", "Terre cuite émaillée vert clair");
        FR.put("pink_glazed_terracotta", "Terre cuite émaillée rose");
        FR.put("gray_glazed_terracotta", "Terre cuite émaillée gris");
        FR.put("light_gray_glazed_terracotta", "Terre cuite émaillée gris clair");
        FR.put("cyan_glazed_terracotta", "Terre cuite émaillée cyan");
        FR.put("purple_glazed_terracotta", "Terre cuite émaillée violet");
        FR.put("blue_glazed_terracotta", "Terre cuite émaillée bleu");
        FR.put("brown_glazed_terracotta", "Terre cuite émaillée marron");
        FR.put("green_glazed_terracotta", "Terre cuite émaillée vert");
        FR.put("red_glazed_terracotta", "Terre cuite émaillée rouge");
        FR.put("black_glazed_terracotta", "Terre cuite émaillée noir");
        FR.put("white_wool", "Laine blanc");
        FR.put("orange_wool", "Laine orange");
        FR.put("magenta_wool", "Laine magenta");
        FR.put("light_blue_wool", "Laine bleu clair");
        FR.put("yellow_wool", "Laine jaune");
        FR.put("lime_wool", "Laine vert clair");
        FR.put("pink_wool", "Laine rose");
        FR.put("gray_wool", "Laine gris");
        FR.put("light_gray_wool", "Laine gris clair");
        FR.put("cyan_wool", "Laine cyan");
        FR.put("purple_wool", "Laine violet");
        FR.put("blue_wool", "Laine bleu");
        FR.put("brown_wool", "Laine marron");
        FR.put("green_wool", "Laine vert");
        FR.put("red_wool", "Laine rouge");
        FR.put("black_wool", "Laine noir");
        FR.put("coal_ore", "Minerai de charbon");
        FR.put("iron_ore", "Minerai de fer");
        FR.put("copper_ore", "Minerai de cuivre");
        FR.put("gold_ore", "Minerai de or");
        FR.put("redstone_ore", "Minerai de redstone");
        FR.put("emerald_ore", "Minerai de émeraude");
        FR.put("lapis_ore", "Minerai de lapis-lazuli");
        FR.put("diamond_ore", "Minerai de diamant");
        FR.put("deepslate_coal_ore", "Minerai de charbon des abîmes");
        FR.put("deepslate_iron_ore", "Minerai de fer des abîmes");
        FR.put("deepslate_copper_ore", "Minerai de cuivre des abîmes");
        FR.put("deepslate_gold_ore", "Minerai de or des abîmes");
        FR.put("deepslate_redstone_ore", "Minerai de redstone des abîmes");
        FR.put("deepslate_emerald_ore", "Minerai de émeraude des abîmes");
        FR.put("deepslate_lapis_ore", "Minerai de lapis-lazuli des abîmes");
        FR.put("deepslate_diamond_ore", "Minerai de diamant des abîmes");
        FR.put("white_concrete_powder", "Béton en poudre blanc");
        FR.put("orange_concrete_powder", "Béton en poudre orange");
        FR.put("magenta_concrete_powder", "Béton en poudre magenta");
        FR.put("light_blue_concrete_powder", "Béton en poudre bleu clair");
        FR.put("yellow_concrete_powder", "Béton en poudre jaune");
        FR.put("lime_concrete_powder", "Béton en poudre vert clair");
        FR.put("pink_concrete_powder", "Béton en poudre rose");
        FR.put("gray_concrete_powder", "Béton en poudre gris");
        FR.put("light_gray_concrete_powder", "Béton en poudre gris clair");
        FR.put("cyan_concrete_powder", "Béton en poudre cyan");
        FR.put("purple_concrete_powder", "Béton en poudre violet");
        FR.put("blue_concrete_powder", "Béton en poudre bleu");
        FR.put("brown_concrete_powder", "Béton en poudre marron");
        FR.put("green_concrete_powder", "Béton en poudre vert");
        FR.put("red_concrete_powder", "Béton en poudre rouge");
        FR.put("black_concrete_powder", "Béton en poudre noir");
        // Logs, stems and woods have no suffix in get's candidate list, so heavy_oak_log is looked
        // up whole as oak_log and named as a full block.
        FR.put("oak_log", "Bûche de chêne");
        FR.put("spruce_log", "Bûche de sapin");
        FR.put("birch_log", "Bûche de bouleau");
        FR.put("jungle_log", "Bûche de acajou");
        FR.put("acacia_log", "Bûche de acacia");
        FR.put("dark_oak_log", "Bûche de chêne noir");
        FR.put("mangrove_log", "Bûche de palétuvier");
        FR.put("cherry_log", "Bûche de cerisier");
        FR.put("crimson_stem", "Tige carmin");
        FR.put("warped_stem", "Tige biscornu");
        FR.put("stripped_oak_log", "Bûche écorcée de chêne");
        FR.put("stripped_spruce_log", "Bûche écorcée de sapin");
        FR.put("stripped_birch_log", "Bûche écorcée de bouleau");
        FR.put("stripped_jungle_log", "Bûche écorcée de acajou");
        FR.put("stripped_acacia_log", "Bûche écorcée de acacia");
        FR.put("stripped_dark_oak_log", "Bûche écorcée de chêne noir");
        FR.put("stripped_mangrove_log", "Bûche écorcée de palétuvier");
        FR.put("stripped_cherry_log", "Bûche écorcée de cerisier");
        FR.put("stripped_crimson_stem", "Tige écorcée carmin");
        FR.put("stripped_warped_stem", "Tige écorcée biscornu");
        FR.put("oak_wood", "Bois de chêne");
        FR.put("spruce_wood", "Bois de sapin");
        FR.put("birch_wood", "Bois de bouleau");
        FR.put("jungle_wood", "Bois de acajou");
        FR.put("acacia_wood", "Bois de acacia");
        FR.put("dark_oak_wood", "Bois de chêne noir");
        FR.put("mangrove_wood", "Bois de palétuvier");
        FR.put("cherry_wood", "Bois de cerisier");
        FR.put("crimson_hyphae", "Hyphes carmines");
        FR.put("warped_hyphae", "Hyphes biscornues");
    }

    /**
     * All state and methods are static, so the class is never instantiated.
     */
    private BunkerBlockNames() {
    }

    /**
     * Nom d'un bloc renforcé.
     *
     * @param id     identifiant du bloc ({@code heavy_}...{@code _x} ou
     *               {@code reinforced_}...{@code _glass})
     * @param french langue française
     * @return le nom, ou {@code null} si l'identifiant ne le permet pas
     */
    public static String get(String id, boolean french) {
        // These fixed identifiers must be matched before the generic path. There, reinforced_glass
        // would leave the base glass, which matches no suffix because the candidates start with an
        // underscore, and glass is not a key in FR, so the result would be null. A null id throws
        // a NullPointerException here.
        if (id.equals("reinforced_glass")) {
            return french ? "Verre renforcé" : "Reinforced Glass";
        }
        if (id.equals("reinforced_tinted_glass")) {
            return french ? "Verre teinté renforcé" : "Reinforced Tinted Glass";
        }
        // Likewise, the base glass_pane is one character shorter than _glass_pane, so the generic
        // path would not strip it and would return null.
        if (id.equals("reinforced_glass_pane")) {
            return french ? "Vitre renforcée" : "Reinforced Glass Pane";
        }
        if (id.equals("reinforced_tinted_glass_pane")) {
            return french ? "Vitre teintée renforcée" : "Reinforced Tinted Glass Pane";
        }
        // The test uses contains, not endsWith, so it takes both the block and the pane variants.
        // Every reinforced_ id containing _stained_glass ends here and never reaches FR. Example:
        // reinforced_light_blue_stained_glass_pane gives the color light_blue, so the French name
        // is "Vitre teintée bleu clair" and the English name is "Reinforced Light Blue Stained
        // Glass Pane".
        if (id.startsWith("reinforced_") && id.contains("_stained_glass")) {
            String color = id.substring("reinforced_".length(), id.indexOf("_stained_glass"));
            String translatedColor = COLOR_FR.get(color);
            if (translatedColor == null) {
                return null;
            }
            // Whether the item is a pane depends only on the _pane ending. Anything else gets the
            // stained glass block wording.
            boolean pane = id.endsWith("_pane");
            return french
                    ? (pane ? "Vitre teintée " : "Verre teinté ") + translatedColor
                    : "Reinforced " + words(color) + (pane ? " Stained Glass Pane" : " Stained Glass");
        }
        // form records which prefix was removed. The reinforced_ prefix selects the glass wording
        // in the second switch, and the heavy_ prefix selects the first.
        String form;
        String base;
        if (id.startsWith("heavy_")) {
            base = id.substring("heavy_".length());
            form = "heavy";
        } else if (id.startsWith("reinforced_")) {
            base = id.substring("reinforced_".length());
            form = "glass";
        } else {
            return null;
        }
        String suffix = "";
        // The first matching candidate wins and only one suffix is removed, so the compound glass
        // suffixes must come before the bare _stairs and _wall. For reinforced_stone_glass_stairs,
        // the suffix _glass_stairs matches and leaves the base stone. If _stairs were tried first,
        // the base would be stone_glass, which is not in FR, and the result would be null.
        // Suffixes are not tied to the prefix: a heavy_ id may end up with a glass suffix and a
        // reinforced_ id with _slab.
        for (String candidate : new String[]{"_glass_pane", "_glass_stairs", "_glass_wall",
                "_glass", "_stairs", "_slab", "_wall"}) {
            if (base.endsWith(candidate)) {
                suffix = candidate;
                base = base.substring(0, base.length() - candidate.length());
                break;
            }
        }
        // This lookup decides whether a name exists at all, so it runs before any English text is
        // built. Only bases found in FR reach words.
        String material = FR.get(base);
        if (material == null) {
            return null;
        }
        // For example, the base polished_blackstone becomes "Polished Blackstone" and the French
        // material name is "Roche noire polie".
        String english = words(base);
        // Heavy blocks are named by shape. Example: heavy_oak_planks_slab gives "Dalle renforcée —
        // Planches de chêne" or "Reinforced Oak Planks Slab". The default branch covers the empty
        // suffix and also any glass suffix that reached this switch. heavy_stone_glass, for
        // instance, gives "Bloc renforcé — Pierre" or "Reinforced Stone".
        if (form.equals("heavy")) {
            return switch (suffix) {
                case "_stairs" -> french
                        ? "Escalier renforcé — " + material : "Reinforced " + english + " Stairs";
                case "_slab" -> french
                        ? "Dalle renforcée — " + material : "Reinforced " + english + " Slab";
                case "_wall" -> french
                        ? "Muret renforcé — " + material : "Reinforced " + english + " Wall";
                default -> french
                        ? "Bloc renforcé — " + material : "Reinforced " + english;
            };
        }
        // Glass forms from reinforced_ ids follow the same pattern. For example,
        // reinforced_tuff_glass_wall gives "Muret vitré — Tuf" or "Reinforced Tuff Glass Wall".
        // The default branch covers the bare _glass suffix, no suffix and the non-glass shape
        // suffixes, so reinforced_stone_slab is named "Verre renforcé — Pierre" or "Reinforced
        // Stone Glass".
        return switch (suffix) {
            case "_glass_pane" -> french
                    ? "Vitre renforcée — " + material : "Reinforced " + english + " Glass Pane";
            case "_glass_stairs" -> french
                    ? "Escalier vitré — " + material : "Reinforced " + english + " Glass Stairs";
            case "_glass_wall" -> french
                    ? "Muret vitré — " + material : "Reinforced " + english + " Glass Wall";
            default -> french
                    ? "Verre renforcé — " + material : "Reinforced " + english + " Glass";
        };
    }

    /**
     * {@code end_stone_bricks} → {@code End Stone Bricks}.
     */
    private static String words(String base) {
        // Both callers pass only keys already found in COLOR_FR or FR. Those keys have no empty
        // segments, so charAt(0) below always finds a character.
        StringBuilder result = new StringBuilder();
        for (String word : base.split("_")) {
            // The separator is added only between words, so the result has no leading or trailing
            // space.
            if (!result.isEmpty()) {
                result.append(' ');
            }
            // Only the first letter of each word is uppercased and the rest stays as in the key.
            // light_gray becomes "Light Gray", and netherite_block becomes "Netherite Block".
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }
}
