/*
 * Boots the host and checks the render layer each block got during client setup. Eight see-through
 * blocks from the stone family, tinted glass, a stained pane, bunker glass and incubator glass
 * must share one layer; the chain-link fence uses cutout, and blocks with no layer set report
 * null.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class ClientResourceEventsTest {
    private static String layer(Block block) {
        // Objects.toString turns a missing layer into the string null, so it can be compared
        // inside a list.
        return Objects.toString(ItemBlockRenderTypes.getRenderLayer(block));
    }

    @Test
    void clientSetupSetsRenderLayers() {
        Host.boot();
        Heavy_bunker.HeavyBlockFamily stone = Heavy_bunker.STONE;
        List<Block> translucent = Arrays.asList(stone.transparentBlock.get(), stone.transparentPane.get(), stone.transparentStair.get(),
                stone.transparentWall.get(), Heavy_bunker.REINFORCED_TINTED_GLASS_PANE.get(), Heavy_bunker.STAINED_GLASS_FAMILIES.get("red").pane.get(),
                Heavy_bunker.BUNKER_GLASS_BLOCKS.values().iterator().next().get(), Heavy_bunker.APOCALYPSE_BLOCKS.get("incubator_glass").get());
        // distinct() collapsing to a single entry equal to RenderType.m_110466_()'s string proves
        // all eight blocks share that one layer.
        assertEquals(List.of(RenderType.m_110466_().toString()), translucent.stream().map(ClientResourceEventsTest::layer).distinct().toList());
        assertEquals(List.of("cutout", "null", "null"), List.of(layer(Heavy_bunker.APOCALYPSE_BLOCKS.get("chainlink_fence").get()),
                layer(Heavy_bunker.APOCALYPSE_BLOCKS.get("corrugated_iron").get()), layer(stone.block.get())));
    }
}
