/*
 * Writes the language entries for one locale during data generation. addTranslations treats
 * "fr_fr" as French and every other locale as English. It walks every registered block and takes
 * its name from the first source that applies: the PostApoContent tables, then BunkerBlockNames,
 * then the special ids, the apocalypse and bunker glass tables, and finally a title built from the
 * id. After the loop it adds the bunker and survival blocks, the items, and plain string keys for
 * the creative tab, key bindings, config screen and survival messages. A key must be added only
 * once, which is why five block ids are skipped inside the loop and named afterwards.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.BunkerBlockNames;
import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.PostApoContent;
import DA.heavy_bunker.survival.SurvivalContent;

import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

public class ModLanguageProvider extends LanguageProvider {

    /**
     * addTranslations runs after construction, so the locale is kept here to choose the language
     * there.
     */
    private final String locale;

    public ModLanguageProvider(PackOutput output, String locale) {
        super(output, "heavy_bunker", locale);
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        // Only the exact string "fr_fr" selects French. "fr_ca" or "en_us" both get English text.
        boolean fr = "fr_fr".equals(locale);

        // Every block in the register gets at most one entry here. "pa_wreck_footprint" and the
        // five ids named after the loop get none.
        for (RegistryObject<Block> block : Heavy_bunker.BLOCKS.getEntries()) {
            String id = block.getId().m_135815_();
            // The PostApoContent tables come first. The English text is fetched with the same id,
            // so ENGLISH has to hold every id that FRENCH holds.
            if (PostApoContent.FRENCH.containsKey(id)) {
                add(block.get(), fr
                    ? PostApoContent.FRENCH.get(id)
                    : PostApoContent.ENGLISH.get(id));
            } else if ("pa_wreck_footprint".equals(id)) {
                // No translation for this block.
            } else {
                // A null result from BunkerBlockNames means the block has no dedicated name, and
                // control falls through to the chain below.
                String bname = BunkerBlockNames.get(id, fr);
                if (bname != null) {
                    add(block.get(), bname);
                } else {
                    // replace drops every occurrence of "heavy_" and "reinforced_", not only a
                    // leading one. For example, "heavy_stone_wall" becomes "stone_wall", then
                    // "Stone Wall " with a trailing space that trim removes.
                    String cleanName = id.replace("heavy_", "").replace("reinforced_", "");
                    StringBuilder formatted = new StringBuilder();
                    for (String word : cleanName.split("_")) {
                        // Only the first letter of each word is upper-cased; the rest of the word
                        // is kept as is.
                        formatted.append(word.substring(0, 1).toUpperCase()).append(word.substring(1)).append(" ");
                    }

                    // These are added after the loop. Adding them here as well would create
                    // duplicate keys.
                    if (Set.of("bunker_core", "repair_node", "emergency_foam", "supply_cache", "rain_collector").contains(id)) {
                        // Translated explicitly below.
                    } else if (Heavy_bunker.APOCALYPSE_BLOCKS.containsKey(id)) {
                        // Apocalypse and bunker glass blocks take their titles from Heavy_bunker
                        // helpers, which are given the same fr flag.
                        add(block.get(), Heavy_bunker.getApocalypseTitle(id, fr));
                    } else if (Heavy_bunker.BUNKER_GLASS_BLOCKS.containsKey(id)) {
                        add(block.get(), Heavy_bunker.getBunkerGlassTitle(id, fr));
                    } else if ("post_apocalyptic_barrel".equals(id)) {
                        // These six ids have fixed names written out for both languages.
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

        // These are the five block ids skipped inside the loop, so each key is added exactly once.
        add(Heavy_bunker.BUNKER_CORE.get(), fr ? "Coeur de bunker" : "Bunker Core");
        add(Heavy_bunker.REPAIR_NODE.get(), fr ? "Noeud de reparation" : "Repair Node");
        add(Heavy_bunker.EMERGENCY_FOAM.get(), fr ? "Mousse d'urgence" : "Emergency Foam");
        add(SurvivalContent.SUPPLY_CACHE.get(), fr ? "Cache de ravitaillement" : "Supply Cache");
        add(SurvivalContent.RAIN_COLLECTOR.get(), fr ? "Récupérateur d'eau de pluie" : "Rain Collector");

        // Item names are chosen by the same fr flag; "Bandage" is the same word in both languages.
        add(Heavy_bunker.REPAIR_AXE.get(), fr ? "Hache de reparation" : "Repair Axe");
        add(Heavy_bunker.EDIT_MODE_TOOL.get(), fr ? "Outil de construction et rotation" : "Edit Mode Tool");
        add(Heavy_bunker.RESONANCE_HAMMER.get(), fr ? "Pioche de fissuration" : "Cracking Pickaxe");
        add(Heavy_bunker.SIEGE_MANUAL.get(), fr ? "Manuel Siege Core" : "Siege Core Manual");
        add(SurvivalContent.SCRAP_METAL.get(), fr ? "Ferraille" : "Scrap Metal");
        add(SurvivalContent.EMPTY_CANTEEN.get(), fr ? "Gourde vide" : "Empty Canteen");
        add(SurvivalContent.DIRTY_CANTEEN.get(), fr ? "Gourde d'eau sale" : "Dirty Canteen");
        add(SurvivalContent.PURIFIED_CANTEEN.get(), fr ? "Gourde d'eau purifiée" : "Purified Canteen");
        add(SurvivalContent.CANNED_FOOD.get(), fr ? "Conserve" : "Canned Food");
        add(SurvivalContent.RAD_PILLS.get(), fr ? "Pilules anti-radiations" : "Rad Pills");
        add(SurvivalContent.BANDAGE.get(), fr ? "Bandage" : "Bandage");
        add(SurvivalContent.GAS_MASK.get(), fr ? "Masque à gaz" : "Gas Mask");
        add(SurvivalContent.GEIGER_COUNTER.get(), fr ? "Compteur Geiger" : "Geiger Counter");

        // Plain translation keys, not tied to a registry object. Some of them use the same text in
        // both locales.
        add("itemGroup.heavy_bunker.bunker_tab", fr ? "Heavy Bunker - Défenses" : "Heavy Bunker Defenses");
        add("key.heavy_bunker.open_config", fr ? "Ouvrir la configuration" : "Open configuration");
        add("key.categories.heavy_bunker", "Heavy Bunker");
        // Three different keys carry the same text "Loot".
        add("heavybunker.loot", "Loot");
        add("heavy_bunker.loot", "Loot");
        add("block.heavy_bunker.loot", "Loot");

        // Écran de configuration.
        add("config.heavy_bunker.title", "CONFIGURATION");
        // The title and subtitle are the same in both locales; the tab and field labels below
        // differ.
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
        // Long messages keep the French and English text on separate lines of one conditional.
        add("siege.heavy_bunker.placed", fr
            ? "Cœur de bunker posé : construis tes murs Heavy dans son rayon."
            : "Bunker core placed: build your Heavy walls within its radius.");
        add("siege.heavy_bunker.core_tooltip", fr
            ? "Cœur qui protège les murs Heavy alentour."
            : "Protects the surrounding Heavy walls.");

        // Survival mode.
        add("survival.heavy_bunker.tip.geiger", fr
            ? "Clic droit : ta radiation et le nombre de blocs radioactifs proches."
            : "Right-click: your radiation and the number of radioactive blocks nearby.");
        add("survival.heavy_bunker.tip.gas_mask", fr
            ? "Portée sur la tête, elle réduit au quart la radiation reçue, mais s'use."
            : "Worn on the head, it cuts the radiation you take to a quarter, but wears out.");
        add("survival.heavy_bunker.tip.empty_canteen", fr
            ? "Remplis-la à une source d'eau (eau sale) ou à un récupérateur d'eau de pluie (eau purifiée)."
            : "Fill it at a water source (dirty water) or a rain collector (purified water).");
        add("survival.heavy_bunker.tip.canned_food", fr
            ? "Nourriture consistante qui étanche aussi un peu la soif."
            : "Filling food that also quenches a little thirst.");
        add("survival.heavy_bunker.tip.rad_pills", fr
            ? "Retire 300 de radiation et donne Résistance pendant 10 secondes."
            : "Removes 300 radiation and grants Resistance for 10 seconds.");
        add("survival.heavy_bunker.tip.bandage", fr
            ? "Soigne progressivement et guérit le flétrissement."
            : "Heals over time and cures wither.");
        // Each %s is filled in order by the arguments passed at display time. Both languages keep
        // the same number and order of placeholders, here radiation first and then the source
        // count.
        add("survival.heavy_bunker.geiger", fr ? "Radiation : %s/1000 | Sources proches : %s" : "Radiation: %s/1000 | Nearby sources: %s");
        // Two placeholders: the amount collected, then the maximum.
        add("survival.heavy_bunker.collector_level", fr ? "Eau recueillie : %s/%s" : "Collected water: %s/%s");
        add("survival.heavy_bunker.collector_empty", fr ? "Le récupérateur est vide." : "The collector is empty.");
        add("survival.heavy_bunker.cache_empty", fr ? "Cette cache a déjà été pillée." : "This cache has already been looted.");
        add("survival.heavy_bunker.cache_opened", fr ? "Cache de ravitaillement ouverte !" : "Supply cache opened!");
        add("survival.heavy_bunker.sick", fr ? "L'eau sale t'a rendu malade !" : "The dirty water made you sick!");
        add("survival.heavy_bunker.intro", fr
            ? "Mode survie : reste hydraté, évite les radiations et survis aux hordes."
            : "Survival mode: stay hydrated, avoid radiation and survive the hordes.");
        add("survival.heavy_bunker.intro2", fr
            ? "Kit de départ : une gourde, des conserves et des bandages. Remplis la gourde à une source d'eau ou à un récupérateur d'eau de pluie."
            : "Starter kit: a canteen, canned food and bandages. Fill the canteen at a water source or a rain collector.");
        add("survival.heavy_bunker.thirsty", fr ? "Tu as soif. Trouve de l'eau !" : "You are thirsty. Find water!");
        // One placeholder, the number of nights; horde_sub below likewise takes one count.
        add("survival.heavy_bunker.night", fr ? "Nuits avant la prochaine horde : %s" : "Nights until the next horde: %s");
        add("survival.heavy_bunker.horde_title", fr ? "La horde arrive !" : "The horde is coming!");
        add("survival.heavy_bunker.horde_sub", fr ? "%s chasseurs sont en route" : "%s hunters are on their way");
        add("survival.heavy_bunker.dawn_title", fr ? "Jours survécus : %s" : "Days survived: %s");
        add("survival.heavy_bunker.dawn_sub", fr ? "Un nouveau jour se lève." : "A new day dawns.");
        // Three placeholders, filled in order, one per coordinate of the drop position.
        add("survival.heavy_bunker.airdrop", fr
            ? "Une cache de ravitaillement a été larguée en %s %s %s."
            : "A supply cache has been dropped at %s %s %s.");
        // Two placeholders: the player first, then the number of days survived.
        add("survival.heavy_bunker.death", fr ? "%s a péri. Jours survécus : %s" : "%s has perished. Days survived: %s");
        add("survival.heavy_bunker.enabled", fr ? "Mode survie activé." : "Survival mode enabled.");
        add("survival.heavy_bunker.disabled", fr ? "Mode survie désactivé." : "Survival mode disabled.");
        add("survival.heavy_bunker.status_off", fr ? "Le mode survie est désactivé." : "Survival mode is off.");
        // Three placeholders in a fixed order: days survived, hydration out of 10, radiation out
        // of 1000.
        add("survival.heavy_bunker.status", fr
            ? "Jours survécus : %s | Hydratation : %s/10 | Radiation : %s/1000"
            : "Days survived: %s | Hydration: %s/10 | Radiation: %s/1000");
        // Two placeholders: the current day, then the number of days survived.
        add("survival.heavy_bunker.hud_day", fr ? "Jour %s - Jours survécus : %s" : "Day %s - Days survived: %s");
        add("survival.heavy_bunker.hud_horde", fr ? "Horde en chasse !" : "Horde on the hunt!");
    }
}
