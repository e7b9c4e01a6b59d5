/*
 * Places the burnt sedan wreck, a multi-block object, and checks that it claims a 30-block
 * footprint whose parts all point back to the core, that it refuses to overlap itself, that
 * picking or breaking any part acts on the whole, and that collision shapes follow its facing.
 * Placement is done as the player through the host, so facing comes from the player's yaw. The
 * test is one long sequence: re-placing at the same origin at the end relies on the break having
 * cleared the area.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WreckBlockTest {
    private final Host host = Host.boot();
    private final BlockPos origin = new BlockPos(10, 64, 10);
    private Block sedan;

    @BeforeEach
    void setUp() {
        host.newWorld();
        sedan = PostApoContent.WRECKS.get("pa_burnt_sedan").get();
    }

    // The wreck faces back toward the player: yaw 0 looks south, so the wreck faces north; yaw 90 gives east.
    private InteractionResult placeSedan(BlockPos at, float yaw) {
        host.player.m_7678_(0.5, 64, 0.5, yaw, 0);
        // Clicking the top face of the block below puts the wreck at exactly the given position.
        return host.place(new ItemStack(sedan), at.m_7495_(), Direction.UP);
    }

    private List<BlockPos> taken() {
        List<BlockPos> taken = new ArrayList<>();
        // Scans a 5×5 box centred on the origin in x and z, two blocks high; every non-air block
        // counts, so anything else placed there would be miscounted.
        for (BlockPos p : BlockPos.m_121940_(origin.m_7918_(-2, 0, -2), origin.m_7918_(2, 1, 2))) {
            if (!host.level.m_8055_(p).m_60795_()) taken.add(p);
        }
        return taken;
    }

    @Test
    void burntSedanPlacedPickedAndBrokenAsOne() {
        ServerLevel level = host.level;
        assertEquals(InteractionResult.CONSUME, placeSedan(origin, 0));
        assertEquals(Direction.NORTH, level.m_8055_(origin).m_61143_(WreckBlock.f_54117_));
        // The core plus 29 footprint blocks; each non-core part must name the origin as its owner,
        // checked next.
        assertEquals(30, taken().size());
        for (BlockPos p : taken()) {
            if (!p.equals(origin)) assertEquals(origin, WreckFootprintBlock.owner(p, level.m_8055_(p)));
        }
        // Three blocks south still falls inside the first wreck's footprint, so placement fails
        // and leaves the spot empty.
        assertEquals(InteractionResult.FAIL, placeSedan(origin.m_7918_(0, 0, 3), 0));
        assertTrue(level.m_8055_(origin.m_7918_(0, 0, 3)).m_60795_());
        assertEquals(sedan.m_5456_(), host.pickBlock(origin.m_7918_(1, 1, 2)).m_41720_());
        WreckBlockEntity wreck = (WreckBlockEntity) level.m_7702_(origin);
        assertEquals("pa_burnt_sedan", wreck.modelId());
        BlockPos east = origin.m_7918_(1, 0, 0);
        // Facing north, the block east of the core has a partial shape, x from 0 to 0.4375 and y
        // from 0.125 up; once the wreck is re-placed facing east the same cell is full width.
        assertEquals(Shapes.m_83048_(0, 0.125, 0, 0.4375, 1, 1), level.m_8055_(east).m_60812_(level, east));

        // Out of creative so breaking drops items; breaking one corner part must remove all 30
        // blocks and the block entity and drop a single sedan item.
        host.player.setCreative(false);
        host.breakBlock(origin.m_7918_(-1, 1, 2));
        assertEquals(List.of(), taken());
        assertNull(level.m_7702_(origin));
        List<ItemEntity> drops = level.m_45976_(ItemEntity.class, new AABB(origin).m_82377_(3, 3, 3));
        assertEquals(1, drops.size());
        assertEquals(sedan.m_5456_(), drops.get(0).m_32055_().m_41720_());

        assertEquals(InteractionResult.CONSUME, placeSedan(origin, 90));
        assertEquals(Shapes.m_83048_(0, 0.125, 0, 1, 1, 1), level.m_8055_(east).m_60812_(level, east));
    }
}
