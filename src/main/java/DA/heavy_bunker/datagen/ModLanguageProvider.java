package DA.heavy_bunker.datagen;

import DA.heavy_bunker.BunkerBlockNames;
import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.PostApoContent;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

/**
 * One provider runs per locale. Only "fr_fr" produces French text; every other locale gets the
 * English strings.
 */
public class ModLanguageProvider extends LanguageProvider {

    private final String locale;

    public ModLanguageProvider(PackOutput output, String locale) {
        super(output, "heavy_bunker", locale);
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        boolean fr = "fr_fr".equals(locale);

        // Block name sources, first match wins: the post-apocalyptic tables, then
        // BunkerBlockNames, then the per-id cases below, then a name derived from the id.
        // "pa_wreck_footprint" gets no entry at all. Each key may be added only once, because
        // LanguageProvider rejects duplicates.
        List<RegistryObject<Block>> entries = Heavy_bunker.BLOCKS.getEntries().stream().toList();

        for (RegistryObject<Block> block : entries) {
            String id = block.getId().m_135815_();
            // Presence in the FRENCH table decides this branch. The English text is looked up
            // under the same id in ENGLISH.
            if (PostApoContent.FRENCH.containsKey(id)) {
                add(block.get(), fr
                    ? PostApoContent.FRENCH.get(id)
                    : PostApoContent.ENGLISH.get(id));
            } else if ("pa_wreck_footprint".equals(id)) {
                // No translation for this block.
            } else {
                // A null result means there is no handwritten name, so the fallback chain below
                // applies.
                String bname = BunkerBlockNames.get(id, fr);
                if (bname != null) {
                    add(block.get(), bname);
                } else {
                    // Every "heavy_" and "reinforced_" is removed, then each part is capitalised.
                    // For example, "heavy_stone_bricks" gives "Stone Bricks ", trimmed and
                    // prefixed to "Heavy Stone Bricks". Each underscore-separated part must be
                    // non-empty, or substring(0, 1) throws.
                    String cleanName = id.replace("heavy_", "").replace("reinforced_", "");
                    StringBuilder formatted = new StringBuilder();
                    for (String word : cleanName.split("_")) {
                        formatted.append(word.substring(0, 1).toUpperCase()).append(word.substring(1)).append(" ");
                    }

                    // These three are added after the loop. Adding them here as well would create
                    // duplicate keys.
                    if (Set.of("bunker_core", "repair_node", "emergency_foam").contains(id)) {
                        // Translated explicitly below.
                    } else if (Heavy_bunker.APOCALYPSE_BLOCKS.containsKey(id)) {
                        add(block.get(), Heavy_bunker.getApocalypseTitle(id, fr));
                    } else if (Heavy_bunker.BUNKER_GLASS_BLOCKS.containsKey(id)) {
                        add(block.get(), Heavy_bunker.getBunkerGlassTitle(id, fr));
                    } else if ("post_apocalyptic_barrel".equals(id)) {
                        add(block.get(), fr ? "Baril post-apocalyptique" : "Post Apocalyptic Barrel");
                    } else if ("post_apocalyptic_road_border".equals(id)) {
                        add(block.get(), fr ? "Bordure routière post-apocalyptique" : "Post-Apocalyptic Road Border");
                    } else if ("ruined_car_01".equals(id)) {
                        add(block.get(), fr ? "Voiture en ruine I" : "Ruined Car I");
                    } else if ("ruined_car_02".equals(id)) {
                        add(block.get(), fr ? "Voiture en ruine II" : "Ruined Car II");
                    } else if ("ruined_car_03".equals(id)) {
                        add(block.get(), fr ? "Voiture en ruine III" : "Ruined Car III");
                    } else if ("ruined_car_04".equals(id)) {
                        add(block.get(), fr ? "Voiture en ruine IV" : "Ruined Car IV");
                    } else if (id.startsWith("reinforced_")) {
                        add(block.get(), "Reinforced " + formatted.toString().trim());
                    } else {
                        add(block.get(), "Heavy " + formatted.toString().trim());
                    }
                }
            }
        }

        // This is the single place these keys are added, which is why the loop skips these ids.
        add(Heavy_bunker.BUNKER_CORE.get(), fr ? "Coeur de bunker" : "Bunker Core");
        add(Heavy_bunker.REPAIR_NODE.get(), fr ? "Noeud de reparation" : "Repair Node");
        add(Heavy_bunker.EMERGENCY_FOAM.get(), fr ? "Mousse d'urgence" : "Emergency Foam");

        add(Heavy_bunker.REPAIR_AXE.get(), fr ? "Hache de reparation" : "Repair Axe");
        add(Heavy_bunker.EDIT_MODE_TOOL.get(), fr ? "Outil de construction et rotation" : "Edit Mode Tool");
        add(Heavy_bunker.RESONANCE_HAMMER.get(), fr ? "Pioche de fissuration" : "Cracking Pickaxe");
        add(Heavy_bunker.SIEGE_MANUAL.get(), fr ? "Manuel Siege Core" : "Siege Core Manual");

        add("itemGroup.heavy_bunker.bunker_tab", fr ? "Heavy Bunker - Défenses" : "Heavy Bunker Defenses");
        add("key.heavy_bunker.open_config", fr ? "Ouvrir la configuration" : "Open configuration");
        add("key.categories.heavy_bunker", "Heavy Bunker");
        // Three spellings of the loot key all read "Loot" in every locale.
        add("heavybunker.loot", "Loot");
        add("heavy_bunker.loot", "Loot");
        add("block.heavy_bunker.loot", "Loot");

        // Écran de configuration.
        add("config.heavy_bunker.title", "CONFIGURATION");
        // The title and subtitle are the same in both languages.
        add("config.heavy_bunker.subtitle", "HEAVY BUNKER");
        add("config.heavy_bunker.tab.armor", fr ? "BLINDAGE" : "ARMOR");
        add("config.heavy_bunker.tab.siege", fr ? "SIÈGE" : "SIEGE");
        add("config.heavy_bunker.tab.tools", fr ? "OUTILS" : "TOOLS");
        add("config.heavy_bunker.defaults", fr ? "Défauts" : "Defaults");
        add("config.heavy_bunker.save", fr ? "Enregistrer" : "Save");
        add("config.heavy_bunker.status.loading", fr ? "Chargement du serveur…" : "Loading server settings…");
        add("config.heavy_bunker.status.saved", fr ? "Paramètres enregistrés" : "Settings saved");
        add("config.heavy_bunker.status.denied", fr ? "Accès réservé aux opérateurs" : "Operators only");
        add("config.heavy_bunker.status.invalid", fr ? "Valeur invalide : vérifie les limites" : "Invalid value: check the range");
        add("config.heavy_bunker.status.hint", fr ? "Modifie les valeurs, puis enregistre" : "Edit values and save");
        add("config.heavy_bunker.blast", fr ? "Résistance explosions" : "Blast resistance");
        add("config.heavy_bunker.mining", fr ? "Dureté du minage" : "Mining hardness");
        add("config.heavy_bunker.core", fr ? "Rayon du noyau" : "Core radius");
        add("config.heavy_bunker.repair", fr ? "Rayon de réparation" : "Repair radius");
        add("config.heavy_bunker.interval", fr ? "Intervalle (secondes)" : "Interval (seconds)");
        add("config.heavy_bunker.foam_time", fr ? "Durée mousse (secondes)" : "Foam lifetime (seconds)");
        add("config.heavy_bunker.foam_count", fr ? "Blocs de mousse max" : "Max foam blocks");
        add("config.heavy_bunker.cracks", fr ? "Rayon des fissures" : "Crack radius");
        add("config.heavy_bunker.hammer", fr ? "Rayon du marteau" : "Hammer radius");
        add("config.heavy_bunker.hammer_sneak", fr ? "Rayon marteau furtif" : "Sneak hammer radius");
        add("siege.heavy_bunker.placed", fr
            ? "Cœur de bunker posé : construis tes murs Heavy dans son rayon."
            : "Bunker core placed: build your Heavy walls within its radius.");
        add("siege.heavy_bunker.core_tooltip", fr
            ? "Cœur qui protège les murs Heavy alentour."
            : "Protects the surrounding Heavy walls.");
    }
}
