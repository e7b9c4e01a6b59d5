// Stand-in for Forge's ModelFile (a model named by its location, e.g. heavy_bunker:block/heavy_stone).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }
}
