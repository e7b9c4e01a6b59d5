/*
 * Builds one Forge config spec in a static initializer and exposes each typed value as a constant.
 * The values sit in a HeavyBunkerSettings section with nested SiegeCoreExtension and SurvivalMode
 * sections. Every push is matched by a pop before build. BunkerSettings reads and writes the two
 * top-level doubles and the siege values through these constants.
 */
package DA.heavy_bunker;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    /**
     * BunkerSettings checks isLoaded on this spec before writing, then calls save on it to persist
     * the values it set.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue BLAST_RESISTANCE;
    public static final ForgeConfigSpec.DoubleValue MINING_HARDNESS;
    /**
     * This toggle is not listed in BunkerSettings.ALL, so the settings packets never carry it.
     */
    public static final ForgeConfigSpec.BooleanValue EXPLOSION_OVERHAUL_COMPAT;

    // Section SiegeCoreExtension : noyau, reparation, mousse, fissures et marteau de resonance.
    public static final ForgeConfigSpec.IntValue BUNKER_CORE_RADIUS;
    public static final ForgeConfigSpec.IntValue REPAIR_NODE_RADIUS;
    /**
     * Stored in ticks, and BunkerSettings shows it divided by 20. The default 100 appears as 5
     * seconds, and the minimum 20 as 1 second.
     */
    public static final ForgeConfigSpec.IntValue REPAIR_NODE_INTERVAL_TICKS;
    /**
     * Handled in ticks in the same way: the default 600 shows as 30 seconds, and the minimum 40 as
     * 2.
     */
    public static final ForgeConfigSpec.IntValue EMERGENCY_FOAM_LIFETIME_TICKS;
    /**
     * The range allows 0 as the block limit.
     */
    public static final ForgeConfigSpec.IntValue EMERGENCY_FOAM_MAX_BLOCKS;
    public static final ForgeConfigSpec.IntValue EXPLOSION_CRACK_RADIUS;
    /**
     * The standard radius may be 0, while the sneak radius starts at 1.
     */
    public static final ForgeConfigSpec.IntValue RESONANCE_HAMMER_RADIUS;
    public static final ForgeConfigSpec.IntValue RESONANCE_HAMMER_SNEAK_RADIUS;

    /**
     * None of the SurvivalMode values appear in BunkerSettings.ALL, so they are edited only
     * through the config itself.
     */
    public static final ForgeConfigSpec.BooleanValue SURVIVAL_DEFAULT_ON;
    public static final ForgeConfigSpec.IntValue SURVIVAL_THIRST_MINUTES;
    public static final ForgeConfigSpec.IntValue SURVIVAL_FALLOUT_RADIATION;
    public static final ForgeConfigSpec.IntValue SURVIVAL_HORDE_INTERVAL;
    public static final ForgeConfigSpec.IntValue SURVIVAL_HORDE_BASE;
    public static final ForgeConfigSpec.IntValue SURVIVAL_HORDE_GROWTH;
    public static final ForgeConfigSpec.IntValue SURVIVAL_HORDE_CAP;
    public static final ForgeConfigSpec.BooleanValue SURVIVAL_AIRDROPS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("HeavyBunkerSettings");

        // Double bounds make defineInRange return a DoubleValue. The default and bounds are
        // repeated in BunkerSettings.ALL and must stay aligned with it.
        BLAST_RESISTANCE = builder
                .comment("Resistance des blocs renforces aux explosions.")
                .defineInRange("blastResistance", 3_600_000.0D, 10.0D, 10_000_000.0D);

        MINING_HARDNESS = builder
                .comment("Durete de minage des blocs renforces.")
                .defineInRange("miningHardness", 250.0D, 1.0D, 10_000.0D);

        EXPLOSION_OVERHAUL_COMPAT = builder
                .comment("Si Explosion Overhaul est installe : empeche ses crateres de supprimer les blocs renforces (explosions TACZ incluses).")
                .define("explosionOverhaulCompat", true);

        builder.push("SiegeCoreExtension");
        // Integer bounds yield an IntValue, which Setting.integer detects to require whole numbers
        // and to cast on write.
        BUNKER_CORE_RADIUS = builder
                .comment("Rayon de protection du noyau, en blocs.")
                .defineInRange("bunkerCoreRadius", 24, 4, 64);
        REPAIR_NODE_RADIUS = builder
                .comment("Rayon du noeud de reparation, en blocs.")
                .defineInRange("repairNodeRadius", 6, 1, 24);
        REPAIR_NODE_INTERVAL_TICKS = builder
                .comment("Intervalle entre deux reparations, en ticks (20 ticks = 1 seconde).")
                .defineInRange("repairNodeIntervalTicks", 100, 20, 72_000);
        EMERGENCY_FOAM_LIFETIME_TICKS = builder
                .comment("Duree de vie de la mousse, en ticks (20 ticks = 1 seconde).")
                .defineInRange("emergencyFoamLifetimeTicks", 600, 40, 72_000);
        EMERGENCY_FOAM_MAX_BLOCKS = builder
                .comment("Nombre maximal de blocs de mousse poses par explosion.")
                .defineInRange("emergencyFoamMaxBlocks", 16, 0, 256);
        EXPLOSION_CRACK_RADIUS = builder
                .comment("Rayon des fissures provoquees par une explosion.")
                .defineInRange("explosionCrackRadius", 6, 1, 16);
        RESONANCE_HAMMER_RADIUS = builder
                .comment("Rayon standard du marteau de resonance.")
                .defineInRange("resonanceHammerRadius", 1, 0, 8);
        RESONANCE_HAMMER_SNEAK_RADIUS = builder
                .comment("Rayon du marteau de resonance en mode furtif.")
                .defineInRange("resonanceHammerSneakRadius", 2, 1, 12);
        // Closing SiegeCoreExtension here makes SurvivalMode its sibling rather than its child.
        builder.pop();

        builder.push("SurvivalMode");
        SURVIVAL_DEFAULT_ON = builder
                .comment("Active le mode survie dans les nouveaux mondes (sinon : /heavybunker survival on).")
                .define("enabledByDefault", false);
        SURVIVAL_THIRST_MINUTES = builder
                .comment("Minutes pour vider entierement la barre de soif au repos.")
                .defineInRange("thirstMinutes", 20, 5, 120);
        SURVIVAL_FALLOUT_RADIATION = builder
                .comment("Radiation par seconde sous une pluie de retombees, a ciel ouvert.")
                .defineInRange("falloutRadiation", 2, 0, 20);
        SURVIVAL_HORDE_INTERVAL = builder
                .comment("Une nuit de horde tous les N jours.")
                .defineInRange("hordeInterval", 3, 1, 30);
        SURVIVAL_HORDE_BASE = builder
                .comment("Monstres par joueur lors de la premiere horde.")
                .defineInRange("hordeBase", 10, 1, 80);
        SURVIVAL_HORDE_GROWTH = builder
                .comment("Monstres supplementaires par joueur a chaque nouvelle horde.")
                .defineInRange("hordeGrowth", 5, 0, 40);
        SURVIVAL_HORDE_CAP = builder
                .comment("Nombre maximal de monstres pour une nuit de horde.")
                .defineInRange("hordeCap", 90, 5, 300);
        SURVIVAL_AIRDROPS = builder
                .comment("Largue une caisse de ravitaillement pres de chaque survivant a l'aube.")
                .define("airdrops", true);
        builder.pop();

        // Closes the outer HeavyBunkerSettings section, and build follows the last pop.
        builder.pop();
        SPEC = builder.build();
    }
}
