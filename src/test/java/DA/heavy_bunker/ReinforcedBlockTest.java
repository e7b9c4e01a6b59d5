/*
 * Checks reinforced blocks against BunkerSettings. A placed heavy stone starts uncracked, carries
 * the default resistance and hardness and comes through a nearby blast unchanged. New values saved
 * for indexes 0 and 1 must then show on every reinforced block, and only the solid glowstone forms
 * give light.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import host.Host;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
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

    @Test
    void reinforcedBlocksResistBlastsFollowTheSettingsAndLuminousOnesGlow() {
        BlockPos at = new BlockPos(3, 64, 0);
        host.place(new ItemStack(Heavy_bunker.STONE.block.get()), at.m_7495_(), Direction.UP);
        BlockState stone = host.level.m_8055_(at);
        assertEquals(0, stone.m_61143_(HeavyBlock.CRACK_LEVEL));
        // The defaults: index 0 (3,600,000) is read through m_7325_() and index 1 (250) through
        // m_60800_ at the position.
        assertEquals(List.of(3_600_000F, 250F), List.of(stone.m_60734_().m_7325_(), stone.m_60800_(host.level, at)));
        // The blast centre is two blocks west of the stone. No core is placed, and the whole
        // state, crack level included, must be unchanged.
        assertFalse(host.explode(host.level, new Vec3(1.5, 64.5, 0.5), 5).contains(at));
        assertEquals(stone, host.level.m_8055_(at));

        double[] values = BunkerSettings.read();
        values[0] = 20;
        values[1] = 3;
        BunkerSettings.save(values);
        Heavy_bunker.HeavyBlockFamily f = Heavy_bunker.STONE;
        StainedGlassFamily red = Heavy_bunker.STAINED_GLASS_FAMILIES.get("red");
        for (RegistryObject<Block> b : List.of(f.block, f.stair, f.slab, f.wall, f.transparentBlock, f.transparentPane, f.transparentStair,
                f.transparentWall, Heavy_bunker.REINFORCED_TINTED_GLASS, Heavy_bunker.REINFORCED_TINTED_GLASS_PANE, red.block, red.pane)) {
            // The same registered block instances must report the newly saved 20 and 3 straight
            // after save, with the block's id as the failure message.
            assertEquals(List.of(20F, 3F), List.of(b.get().m_7325_(), b.get().m_155943_()), b.getId().toString());
        }
        Heavy_bunker.HeavyBlockFamily glow = Heavy_bunker.GLOWSTONE;
        // The four solid glowstone forms give light 15 and the four transparent forms give 0.
        assertEquals(List.of(15, 15, 15, 15, 0, 0, 0, 0), Stream.of(glow.block, glow.stair, glow.slab, glow.wall, glow.transparentBlock,
                glow.transparentPane, glow.transparentStair, glow.transparentWall).map(b -> b.get().m_49966_().m_60791_()).toList());
    }
}
