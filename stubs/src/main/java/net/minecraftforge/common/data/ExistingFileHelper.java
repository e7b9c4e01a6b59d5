// Stand-in for Forge's ExistingFileHelper (knows which models exist: shipped ones, generated ones, vanilla's).
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Set<ResourceLocation> generated = new HashSet<>();

    // The vanilla assets are not here, so every minecraft model counts as existing.
    public boolean exists(ResourceLocation model) {
        return "minecraft".equals(model.m_135827_()) || generated.contains(model)
                || ExistingFileHelper.class.getResource("/assets/" + model.m_135827_() + "/models/" + model.m_135815_() + ".json") != null;
    }

    public void trackGenerated(ResourceLocation model) {
        generated.add(model);
    }
}
