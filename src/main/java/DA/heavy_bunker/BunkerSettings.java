/*
 * Describes each editable bunker setting with its range, default and backing config value. It also
 * converts, validates and writes the settings as a plain double array whose order is ALL's order.
 * read, defaults, valid, save and the network packets all index by that position, so both sides
 * must agree on the list.
 */
package DA.heavy_bunker;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class BunkerSettings {
    public record Setting(String key, int group, double min, double max, double initial, ForgeConfigSpec.ConfigValue<? extends Number> value) {
        public boolean integer() { return value instanceof ForgeConfigSpec.IntValue; }
        /**
         * Only the two tick-based keys are shown in seconds. display divides by 20, so an interval
         * of 100 ticks shows as 5.0.
         */
        public boolean seconds() { return key.equals("interval") || key.equals("foam_time"); }
        public double display(double ticksOrValue) { return seconds() ? ticksOrValue / 20.0 : ticksOrValue; }
        public double fromDisplay(double shown) {
            double stored = seconds() ? shown * 20.0 : shown;
            // Converting back multiplies by 20 and snaps results within 1e-6 of a whole number. A
            // shown 2.5 becomes exactly 50, and 49.9999999 becomes 50 before integer validation.
            return seconds() && Math.abs(stored - Math.rint(stored)) < .000001 ? Math.rint(stored) : stored;
        }
        public boolean valid(double input) {
            // NaN and infinities fail first. Integer settings also need a whole value, so for core
            // 24.5 fails while 24.0 passes.
            return Double.isFinite(input) && input >= min && input <= max && (!integer() || input == Math.rint(input));
        }
        public double read() { return value.get().doubleValue(); }
        public void write(double input) {
            // save calls this only after valid has required a whole, in-range value, so the int
            // cast loses nothing there.
            if (integer()) ((ForgeConfigSpec.IntValue) value).set((int) input);
            else ((ForgeConfigSpec.DoubleValue) value).set(input);
        }
    }

    /**
     * The min, max and initial arguments mirror Config's defineInRange values. For example, blast
     * runs from 10 to 10 000 000 and defaults to 3 600 000.
     */
    public static final List<Setting> ALL = List.of(
            new Setting("blast", 0, 10, 10_000_000, 3_600_000, Config.BLAST_RESISTANCE),
            new Setting("mining", 0, 1, 10_000, 250, Config.MINING_HARDNESS),
            new Setting("core", 1, 4, 64, 24, Config.BUNKER_CORE_RADIUS),
            new Setting("repair", 1, 1, 24, 6, Config.REPAIR_NODE_RADIUS),
            new Setting("interval", 1, 20, 72_000, 100, Config.REPAIR_NODE_INTERVAL_TICKS),
            new Setting("foam_time", 1, 40, 72_000, 600, Config.EMERGENCY_FOAM_LIFETIME_TICKS),
            new Setting("foam_count", 1, 0, 256, 16, Config.EMERGENCY_FOAM_MAX_BLOCKS),
            new Setting("cracks", 1, 1, 16, 6, Config.EXPLOSION_CRACK_RADIUS),
            new Setting("hammer", 2, 0, 8, 1, Config.RESONANCE_HAMMER_RADIUS),
            new Setting("hammer_sneak", 2, 1, 12, 2, Config.RESONANCE_HAMMER_SNEAK_RADIUS)
    );

    private BunkerSettings() {}

    public static double[] read() { return ALL.stream().mapToDouble(Setting::read).toArray(); }
    public static double[] defaults() { return ALL.stream().mapToDouble(Setting::initial).toArray(); }

    public static boolean valid(double[] values) {
        // A null array or one of the wrong length is rejected as a whole before any element is
        // checked.
        if (values == null || values.length != ALL.size()) return false;
        for (int i = 0; i < values.length; i++) if (!ALL.get(i).valid(values[i])) return false;
        return true;
    }

    public static void save(double[] values) {
        // It throws rather than writing part of the array when validation fails or the spec is not
        // loaded. Every field is set before a single Config.SPEC.save call persists them.
        if (!valid(values) || !Config.SPEC.isLoaded()) throw new IllegalArgumentException("Invalid or unloaded bunker settings");
        for (int i = 0; i < values.length; i++) ALL.get(i).write(values[i]);
        Config.SPEC.save();
    }
}
