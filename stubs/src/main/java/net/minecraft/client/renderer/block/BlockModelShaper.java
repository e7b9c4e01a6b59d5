// Stand-in for Minecraft's BlockModelShaper (the model location of a block state: block id + "name=value,..." sorted by name).
package net.minecraft.client.renderer.block;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockModelShaper {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ModelResourceLocation m_110895_(BlockState state) {
        Map<String, String> values = new TreeMap<>();
        for (Map.Entry<Property<?>, Comparable<?>> e : state.m_61148_().entrySet()) {
            Property p = e.getKey();
            values.put(p.m_61708_(), p.m_6940_(e.getValue()));
        }
        String variant = String.join(",", values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).toList());
        return new ModelResourceLocation(ForgeRegistries.BLOCKS.getKey(state.m_60734_()), variant);
    }
}
