// Stand-in for Forge's ModelData (an immutable map of model properties, made through a builder).
package net.minecraftforge.client.model.data;

import java.util.HashMap;
import java.util.Map;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData(Map.of());
    private final Map<ModelProperty<?>, Object> values;

    private ModelData(Map<ModelProperty<?>, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ModelProperty<T> property) {
        return (T) values.get(property);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> values = new HashMap<>();

        public <T> Builder with(ModelProperty<T> property, T value) {
            // No validity check, unlike Forge, whose builder rejects values the property's
            // predicate fails.
            values.put(property, value);
            return this;
        }

        public ModelData build() {
            return new ModelData(Map.copyOf(values));
        }
    }
}
