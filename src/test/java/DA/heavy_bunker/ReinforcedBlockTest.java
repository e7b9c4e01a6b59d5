package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import host.Host;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReinforcedBlockTest {
    private final Host host = Host.boot();
    private final double[] saved = BunkerSettings.read();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    @AfterEach
    void restore() {
        BunkerSettings.save(saved);
    }

    private BlockState place(Block block, int x) {
        host.place(new ItemStack(block), new BlockPos(x, 63, 0), Direction.UP);
        return host.level.m_8055_(new BlockPos(x, 64, 0));
    }

    private static List<Integer> light(Heavy_bunker.HeavyBlockFamily f) {
        return Stream.of(f.block, f.stair, f.slab, f.wall, f.transparentBlock, f.transparentPane, f.transparentStair, f.transparentWall)
                .map(b -> b.get().m_49966_().m_60791_()).toList();
    }

    @Test
    void placedHeavyStoneFollowsTheSettingsAndLuminousFamiliesGlow() {
        BlockState stone = place(Heavy_bunker.STONE.block.get(), 3);
        assertEquals(0, stone.m_61143_(HeavyBlock.CRACK_LEVEL));
        assertEquals(List.of(3_600_000F, 250F), List.of(stone.m_60734_().m_7325_(), stone.m_60800_(host.level, new BlockPos(3, 64, 0))));
        double[] values = BunkerSettings.read();
        values[0] = 1234.5;
        values[1] = 99.5;
        BunkerSettings.save(values);
        assertEquals(List.of(1234.5F, 99.5F), List.of(stone.m_60734_().m_7325_(), stone.m_60800_(host.level, new BlockPos(3, 64, 0))));

        assertEquals(15, place(Heavy_bunker.GLOWSTONE.block.get(), 5).m_60791_());
        assertEquals(3, place(Heavy_bunker.MAGMA_BLOCK.block.get(), 7).m_60791_());
        assertEquals(0, place(Heavy_bunker.GLOWSTONE.transparentBlock.get(), 9).m_60791_());
    }

    @Test
    void everyReinforcedKindReadsTheConfigAndOnlySolidLuminousVariantsGlow() {
        double[] values = BunkerSettings.read();
        values[0] = 20;
        values[1] = 3;
        BunkerSettings.save(values);
        Heavy_bunker.HeavyBlockFamily f = Heavy_bunker.STONE;
        StainedGlassFamily red = Heavy_bunker.STAINED_GLASS_FAMILIES.get("red");
        for (RegistryObject<Block> b : List.of(f.block, f.stair, f.slab, f.wall, f.transparentBlock, f.transparentPane, f.transparentStair,
                f.transparentWall, Heavy_bunker.REINFORCED_TINTED_GLASS, Heavy_bunker.REINFORCED_TINTED_GLASS_PANE, red.block, red.pane)) {
            assertEquals(List.of(20F, 3F), List.of(b.get().m_7325_(), b.get().m_155943_()), b.getId().toString());
        }
        assertEquals(List.of(15, 15, 15, 15, 0, 0, 0, 0), light(Heavy_bunker.GLOWSTONE));
        assertEquals(List.of(3, 3, 3, 3, 0, 0, 0, 0), light(Heavy_bunker.MAGMA_BLOCK));
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 0, 0), light(f));

        BlockState stone = f.block.get().m_49966_();
        assertEquals(List.of(0, 1, 2, 3), List.copyOf(HeavyBlock.CRACK_LEVEL.m_6908_()));
        assertEquals(3, stone.m_61124_(HeavyBlock.CRACK_LEVEL, 3).m_61143_(HeavyBlock.CRACK_LEVEL));
        assertThrows(IllegalArgumentException.class, () -> stone.m_61124_(HeavyBlock.CRACK_LEVEL, 4));
    }
}
