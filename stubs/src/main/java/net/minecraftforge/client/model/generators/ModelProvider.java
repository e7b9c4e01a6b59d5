// Stand-in for Forge's ModelProvider (builds models in one folder, block or item, and writes them).
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String folder;
    private final Function<ResourceLocation, T> factory;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    @Override
    public void run() throws IOException {
        // Forge clears its generated models first; here a second run reuses the same builders
        // through computeIfAbsent and adds to their textures.
        registerModels();
        write();
    }

    void write() throws IOException {
        for (T model : generatedModels.values())
            DataProvider.save(output.json("assets", "models", model.getLocation()), model.toJson());
    }

    public ResourceLocation modLoc(String path) {
        return new ResourceLocation(modid, path);
    }

    public ResourceLocation mcLoc(String path) {
        return new ResourceLocation("minecraft", path);
    }

    // A path without a folder is in this provider's folder.
    ModelFile existing(ResourceLocation path) {
        ResourceLocation loc = path.m_135815_().contains("/") ? path : new ResourceLocation(path.m_135827_(), folder + "/" + path.m_135815_());
        if (!existingFileHelper.exists(loc)) throw new IllegalStateException("Model " + loc + " does not exist");
        return new ModelFile(loc) {};
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        // Forge reads a name with a colon as namespace:path and adds the folder only to a path
        // without a slash; this stub always prefixes modid and the folder.
        ResourceLocation loc = modLoc(folder + "/" + name);
        existingFileHelper.trackGenerated(loc);
        return generatedModels.computeIfAbsent(loc, factory).parent(existing(parent).getLocation());
    }

    // A model on a vanilla block template, with texture key/value pairs.
    T template(String name, String parent, Object... textures) {
        T model = withExistingParent(name, mcLoc("block/" + parent));
        for (int i = 0; i < textures.length; i += 2) model.texture((String) textures[i], (ResourceLocation) textures[i + 1]);
        return model;
    }

    public T cubeAll(String name, ResourceLocation all) {
        return template(name, "cube_all", "all", all);
    }

    public T stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return template(name, "stairs", "side", side, "bottom", bottom, "top", top);
    }

    public T stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return template(name, "inner_stairs", "side", side, "bottom", bottom, "top", top);
    }

    public T stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return template(name, "outer_stairs", "side", side, "bottom", bottom, "top", top);
    }

    public T wallPost(String name, ResourceLocation wall) {
        return template(name, "template_wall_post", "wall", wall);
    }

    public T wallSide(String name, ResourceLocation wall) {
        return template(name, "template_wall_side", "wall", wall);
    }

    public T wallSideTall(String name, ResourceLocation wall) {
        return template(name, "template_wall_side_tall", "wall", wall);
    }

    public T wallInventory(String name, ResourceLocation wall) {
        return template(name, "wall_inventory", "wall", wall);
    }
}
