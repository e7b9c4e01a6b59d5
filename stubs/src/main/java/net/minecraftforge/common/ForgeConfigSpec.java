// Stand-in for Forge's ForgeConfigSpec (typed config values with defaults and ranges, stored in a night-config toml).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public boolean isLoaded() { return config != null; }

    // binds the loaded file: each value gets its comment, a missing or invalid one its default; then the file is saved
    public void setConfig(CommentedConfig config) {
        for (ConfigValue<?> v : values) {
            if (v.comment != null) config.setComment(v.path, v.comment);
            if (!v.valid(config.get(v.path))) config.set(v.path, v.def);
        }
        this.config = config;
        // Saves every time; Forge saves only when the loaded file needed correcting.
        save();
    }

    public void save() {
        if (config == null) throw new IllegalStateException("Cannot save config value before config is loaded.");
        if (config instanceof FileConfig file) file.save();
    }

    public static class Builder {
        private final List<String> current = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            current.addAll(List.of(name.split("\\.")));
            return this;
        }

        public Builder pop() {
            current.remove(current.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(current);
            path.addAll(List.of(name.split("\\.")));
            return path;
        }

        private String ranged(Object min, Object max) { return (comment == null ? "" : comment + "\n") + "Range: " + min + " ~ " + max; }

        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(path(name), def, comment)); }

        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(path(name), def, ranged(min, max), min, max)); }

        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(path(name), def, ranged(min, max), min, max)); }

        public ForgeConfigSpec build() {
            if (!current.isEmpty()) throw new IllegalArgumentException("Mismatched push/pop in config spec: " + current);
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T def;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T def, String comment) {
            this.path = path;
            this.def = def;
            this.comment = comment;
        }

        boolean valid(Object raw) { return def.getClass().isInstance(raw); }

        @SuppressWarnings("unchecked")
        T convert(Object raw) { return (T) raw; }

        private CommentedConfig loaded() {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return spec.config;
        }

        /**
         * Reads the config on every call, where Forge caches the value until the config reloads.
         */
        public T get() { return convert(loaded().get(path)); }

        public void set(T value) { loaded().set(path, value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def, String comment) { super(path, def, comment); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(List<String> path, int def, String comment, int min, int max) {
            super(path, def, comment);
            this.min = min;
            this.max = max;
        }

        boolean valid(Object raw) { return (raw instanceof Integer || raw instanceof Long) && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max; }

        Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min, max;

        DoubleValue(List<String> path, double def, String comment, double min, double max) {
            super(path, def, comment);
            this.min = min;
            this.max = max;
        }

        boolean valid(Object raw) { return raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max; }

        Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
