// Stand-in for Minecraft's PackOutput (the folder a data run writes into).
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    // root/<assets|data>/<ns>/<folder>/<path>.json
    public Path json(String kind, String folder, ResourceLocation id) {
        return root.resolve(kind + "/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json");
    }
}
