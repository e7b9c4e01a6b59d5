// Stand-in for Forge's ModelBuilder (a generated model: parent, textures, render type).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("unchecked")
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final JsonObject json = new JsonObject();

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    T parent(ResourceLocation parent) {
        json.addProperty("parent", parent.toString());
        return (T) this;
    }

    /**
     * Forge fails here for a texture not known to exist; this stub stores any location.
     */
    public T texture(String key, ResourceLocation texture) {
        if (!json.has("textures")) json.add("textures", new JsonObject());
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return (T) this;
    }

    public T renderType(String renderType) {
        json.addProperty("render_type", renderType);
        return (T) this;
    }

    JsonObject toJson() {
        return json;
    }
}
