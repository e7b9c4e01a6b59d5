/*
 * Checks how apocalypse decorative blocks and a ruined car choose their facing when placed, which
 * collision shape each facing gives, how rotate and mirror change the facing, and when incubator
 * glass hides a shared face. place() puts a stack against a block face through the host and
 * returns the state that landed on the neighbouring position.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RotatableBlockTest {
    private final Host host = Host.boot();
    private final BlockPos ground = new BlockPos(5, 63, 5);
    private Block fence;

    @BeforeEach
    void world() {
        host.newWorld();
        fence = Heavy_bunker.APOCALYPSE_BLOCKS.get("chainlink_fence").get();
    }

    private BlockState place(Block block, BlockPos against, Direction face) {
        host.place(new ItemStack(block), against, face);
        return host.level.m_8055_(against.m_121945_(face));
    }

    private VoxelShape shape(BlockPos pos) {
        return host.level.m_8055_(pos).m_60812_(host.level, pos);
    }

    @Test
    void placedOnTopFacesUpAndARuinedCarFacesThePlayer() {
        assertEquals(Direction.UP, place(Heavy_bunker.APOCALYPSE_BLOCKS.get("sandbag_barricade").get(), ground, Direction.UP).m_61143_(DirectionalBlock.f_52588_));
        BlockPos top = new BlockPos(7, 63, 5);
        assertEquals(Direction.UP, place(fence, top, Direction.UP).m_61143_(DirectionalBlock.f_52588_));
        // A fence facing UP expects a thin sheet from 7.5 to 8.5 through the middle of the block,
        // full width the other two ways.
        assertEquals(Block.m_49796_(0, 7.5, 0, 16, 8.5, 16), shape(top.m_7494_()));
        // The player is moved, with 90 as the fourth argument, before the car is placed; the car's
        // horizontal facing then reads EAST.
        host.player.m_7678_(0.5, 64, 0.5, 90, 0);
        BlockState car = place(Heavy_bunker.RUINED_CAR_01.get(), new BlockPos(9, 63, 5), Direction.UP);
        assertEquals(Direction.EAST, car.m_61143_(HorizontalDirectionalBlock.f_54117_));
    }

    @Test
    void sideFacesGiveTheirFacingAndShapes() {
        BlockPos post = ground.m_7494_();
        place(fence, ground, Direction.UP);
        // Placed against the post's east face, the fence takes that face as its facing, EAST.
        assertEquals(Direction.EAST, place(fence, post, Direction.EAST).m_61143_(DirectionalBlock.f_52588_));
        place(fence, post, Direction.NORTH);
        // The east-facing fence is thin on the first axis and the north-facing one on the third,
        // each 7.5 to 8.5.
        assertEquals(List.of(Block.m_49796_(7.5, 0, 0, 8.5, 16, 16), Block.m_49796_(0, 0, 7.5, 16, 16, 8.5)),
                List.of(shape(post.m_121945_(Direction.EAST)), shape(post.m_121945_(Direction.NORTH))));
    }

    @Test
    void rotateMirrorAndGlassFaces() {
        Block block = Heavy_bunker.APOCALYPSE_BLOCKS.get("sandbag_barricade").get();
        BlockState north = block.m_49966_().m_61124_(DirectionalBlock.f_52588_, Direction.NORTH);
        // A NORTH-facing state rotated a quarter turn clockwise faces EAST, and mirrored
        // LEFT_RIGHT it faces SOUTH.
        assertEquals(List.of(Direction.EAST, Direction.SOUTH), List.of(block.m_6843_(north, Rotation.CLOCKWISE_90),
                block.m_6943_(north, Mirror.LEFT_RIGHT)).stream().map(s -> s.m_61143_(DirectionalBlock.f_52588_)).toList());
        Block glass = Heavy_bunker.APOCALYPSE_BLOCKS.get("incubator_glass").get();
        BlockState glassUp = glass.m_49966_().m_61124_(DirectionalBlock.f_52588_, Direction.UP);
        // m_6104_ is true for a neighbouring incubator glass facing UP across the UP face, and
        // false when the neighbour is the sandbag state.
        assertEquals(List.of(true, false), List.of(glass.m_6104_(glass.m_49966_(), glassUp, Direction.UP), glass.m_6104_(glass.m_49966_(), north, Direction.UP)));
    }
}
