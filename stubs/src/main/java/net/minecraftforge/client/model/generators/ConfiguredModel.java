// Stand-in for Forge's ConfiguredModel (a model with its rotation, as a block state names it).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    private final ModelFile model;
    private final int rotationX;
    private final int rotationY;

    // A turned model keeps its textures aligned with the world (uvlock).
    public ConfiguredModel(ModelFile model, int rotationX, int rotationY) {
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
    }

    public static Builder builder() {
        return new Builder();
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        if (rotationX != 0 || rotationY != 0) json.addProperty("uvlock", true);
        return json;
    }

    public static final class Builder {
        private ModelFile model;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model, 0, 0)};
        }
    }
}
