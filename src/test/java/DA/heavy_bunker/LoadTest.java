/*
 * Counts everything the mod registers and checks the creative tab against the item registry.
 * ours() narrows a Forge registry to entries whose key belongs to the mod id, and the expected
 * totals add up one term per content group, so a change to one group moves one term.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import DA.heavy_bunker.survival.SurvivalContent;
import host.Host;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoadTest {
    private final Host host = Host.boot();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    private static <V> List<V> ours(IForgeRegistry<V> registry) {
        // Keeps entries whose key's m_135827_() equals MODID, in the order getValues() returns
        // them, which the tab test relies on.
        return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals(Heavy_bunker.MODID)).toList();
    }

    @Test
    void everyEntryRegisters() {
        // families, plain and tinted glass and panes, stained glass, apocalypse, bunker pairs, props, siege blocks,
        // materials, wrecks, footprint, survival blocks
        assertEquals(239 * 8 + 4 + 16 * 2 + 50 + 32 * 2 + 6 + 3 + 207 + 6 + 1 + 2, ours(ForgeRegistries.BLOCKS).size());
        // the same without the footprint, plus four siege tools and nine survival items
        assertEquals(239 * 8 + 4 + 16 * 2 + 50 + 32 * 2 + 6 + 3 + 207 + 6 + 2 + 4 + 9, ours(ForgeRegistries.ITEMS).size());
        // Pins the footprint as the only mod block whose m_5456_() is Items.f_41852_, matching its
        // absence from the item count.
        assertEquals(List.of(PostApoContent.FOOTPRINT.get()), ours(ForgeRegistries.BLOCKS).stream().filter(b -> b.m_5456_() == Items.f_41852_).toList());
        assertEquals(List.of(239, 7, 16, 82, 32, 207, 6), List.of(Heavy_bunker.FAMILIES.size(), Heavy_bunker.LUMINOUS_FAMILIES.size(),
                Heavy_bunker.STAINED_GLASS_FAMILIES.size(), Heavy_bunker.APOCALYPSE_BLOCKS.size(), Heavy_bunker.BUNKER_GLASS_BLOCKS.size(),
                PostApoContent.MATERIALS.size(), PostApoContent.WRECKS.size()));
        Block stone = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Heavy_bunker.MODID, "heavy_stone"));
        assertEquals(stone, Heavy_bunker.STONE.block.get());
        // pa_wreck must be the mod's only block entity type.
        assertEquals(List.of(new ResourceLocation(Heavy_bunker.MODID, "pa_wreck")),
                ours(ForgeRegistries.BLOCK_ENTITY_TYPES).stream().map(ForgeRegistries.BLOCK_ENTITY_TYPES::getKey).toList());
        assertEquals(Heavy_bunker.BUNKER_TAB.get(), ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation(Heavy_bunker.MODID, "bunker_tab")));
    }

    @Test
    void creativeTabListsEveryItemInOrder() {
        CreativeModeTab tab = Heavy_bunker.BUNKER_TAB.get();
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        // The tab must match both the registry order and ITEMS entry order exactly, so every item
        // appears once, from cobblestone's block item to the geiger counter.
        assertEquals(ours(ForgeRegistries.ITEMS), shown);
        assertEquals(Heavy_bunker.ITEMS.getEntries().stream().map(e -> (Item) e.get()).toList(), shown);
        assertEquals(Heavy_bunker.COBBLESTONE.block.get().m_5456_(), shown.get(0));
        assertEquals(SurvivalContent.GEIGER_COUNTER.get(), shown.get(shown.size() - 1));
        assertEquals(Heavy_bunker.BUNKER_CORE_ITEM.get(), tab.getIconItem().m_41720_());
        assertEquals("Défenses Heavy Bunker", tab.getDisplayName().getString());
    }
}
