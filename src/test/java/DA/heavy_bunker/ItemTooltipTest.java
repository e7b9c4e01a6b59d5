/*
 * Rebuilds an item's name and tooltip the way the game does and compares them with the expected
 * text, checking both wording and line colour. Items are looked up by registry id under the mod's
 * namespace, and each test gets a fresh world because the tooltip call takes the level.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemTooltipTest {
    private final Host host = Host.boot();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    /** The hover name, then each tooltip line as "COLOR text", as the game shows them for a stack of the item. */
    private List<String> shown(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(Heavy_bunker.MODID, id));
        ItemStack stack = new ItemStack(item);
        List<Component> lines = new ArrayList<>();
        item.m_7373_(stack, host.level, lines, TooltipFlag.NORMAL);
        List<String> out = new ArrayList<>(List.of(stack.m_41786_().getString()));
        // The cast assumes every tooltip line is a MutableComponent. Each line is prefixed with
        // its style colour, such as GRAY or AQUA, and a line with no colour gives the prefix null
        // through string concatenation.
        for (Component line : lines) out.add(((MutableComponent) line).getStyle().color() + " " + line.getString());
        return out;
    }

    @Test
    void namesAndTooltips() {
        assertEquals(List.of("Reinforced Stone", "GRAY Reinforced to withstand heavy artillery."), shown("heavy_stone"));
        assertEquals(List.of("Reinforced Glowstone Wall", "GRAY Reinforced to withstand heavy artillery.",
                "YELLOW Emits a strong light."), shown("heavy_glowstone_wall"));
        assertEquals(List.of("Reinforced Glowstone Glass Pane", "AQUA Reinforced transparent armored panel.",
                "GRAY See-through blast-proof material."), shown("reinforced_glowstone_glass_pane"));
        assertEquals(List.of("Reinforced Lime Stained Glass Pane", "AQUA Reinforced blast-proof glass."),
                shown("reinforced_lime_stained_glass_pane"));
        // The two lines every apocalypse decorative block shows after its name; the fence adds a
        // third after them.
        List<String> apocalypse = List.of("DARK_GREEN Bloc décoratif Zombie Apocalypse",
                "GRAY Rotation horizontale et verticale avec l’outil d’édition.");
        List<String> oil = new ArrayList<>(List.of("Oil Spill"));
        oil.addAll(apocalypse);
        assertEquals(oil, shown("oil_spill"));
        List<String> fence = new ArrayList<>(List.of("Chainlink Fence"));
        fence.addAll(apocalypse);
        fence.add("YELLOW Les projectiles SuperB Warfare traversent ce grillage.");
        assertEquals(fence, shown("chainlink_fence"));
        // Bunker glass variants replace the reinforced-stone lines with their own AQUA and GRAY
        // pair.
        assertEquals(List.of("Glazed Bunker Damp Concrete", "AQUA Bloc en verre renforcé réellement transparent",
                "GRAY La transparence est appliquée uniquement à cette variante en verre."), shown("bunker_damp_concrete_glass"));
        assertEquals(List.of("Post-Apocalyptic Road Border", "GRAY Décoration orientable pour routes et barrages.",
                "GRAY Se pose comme un bloc décoratif unique."), shown("post_apocalyptic_road_border"));
    }
}
