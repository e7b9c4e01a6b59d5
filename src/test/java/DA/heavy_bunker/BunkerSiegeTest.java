/*
 * Plays out the siege features in a booted host world. A bunker core near heavy blocks turns
 * explosions into cracks and short-lived foam, and a repair node takes stone from an adjacent
 * chest to lower cracks on a timer. The hammer, repair axe, edit tool and siege manual each change
 * blocks or send messages. Tests change settings by index through setting(), and the array saved
 * at construction is written back after each test.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BunkerSiegeTest {
    /**
     * Centre of every test explosion, in the block at (6, 71, 0): 1.5 blocks short of the wall
     * face at x = 8 and close to both extra stones.
     */
    private static final Vec3 BLAST = new Vec3(6.5, 71.5, 0.5);
    private final Host host = Host.boot();
    /**
     * Read when JUnit builds the instance for a test, before that test changes anything, so
     * restore() writes back the values from before the test.
     */
    private final double[] saved = BunkerSettings.read();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    @AfterEach
    void restore() {
        BunkerSettings.save(saved);
    }

    /** Saves one setting (by its place in BunkerSettings.ALL), as the config screen does. */
    private void setting(int index, double to) {
        // save takes all ten values at once, so the whole array is read, one entry is changed, and
        // the array is written back.
        double[] values = BunkerSettings.read();
        values[index] = to;
        BunkerSettings.save(values);
    }

    private void put(BlockPos pos, Block block) {
        host.level.m_7731_(pos, block.m_49966_(), 3);
    }

    private void heavy(BlockPos pos, int crack) {
        // The stone family's default state with CRACK_LEVEL set to crack.
        host.level.m_7731_(pos, Heavy_bunker.STONE.block.get().m_49966_().m_61124_(HeavyBlock.CRACK_LEVEL, crack), 3);
    }

    /** The crack level at pos, -1 when no HeavyBlock stands there. */
    private int crack(BlockPos pos) {
        BlockState state = host.level.m_8055_(pos);
        return state.m_60734_() instanceof HeavyBlock ? state.m_61143_(HeavyBlock.CRACK_LEVEL) : -1;
    }

    private String block(BlockPos pos) {
        // Compared as the Block's toString, for example Block{minecraft:air} or
        // Block{heavy_bunker:emergency_foam}.
        return host.level.m_8055_(pos).m_60734_().toString();
    }

    private ItemStack hold(ItemStack stack) {
        // Returns the same stack so the test can read its damage after uses.
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /** A 3x3 heavy wall two blocks east of the blast, with two stones beside it, all within a blast of 5 once heavy blocks resist 10. */
    private List<BlockPos> wallAndStones() {
        // Index 0 is blastResistance; lowering it from the default 3,600,000 to 10 is what lets
        // this blast act on the wall.
        setting(0, 10);
        List<BlockPos> laid = new ArrayList<>();
        for (BlockPos p : BlockPos.m_121940_(new BlockPos(8, 70, -1), new BlockPos(8, 72, 1))) {
            heavy(p, 0);
            laid.add(p.m_7949_());
        }
        // The nine wall positions come first, so indexes 0 to 8 are heavy blocks and 9 and 10 are
        // the plain stones.
        laid.addAll(List.of(new BlockPos(5, 71, 0), new BlockPos(6, 73, 0)));
        put(laid.get(9), Blocks.f_50069_);
        put(laid.get(10), Blocks.f_50069_);
        return laid;
    }

    @Test
    void corePlacedScannedAndGuides() {
        // Core radius 8 (index 2) leaves the crack-3 block at x = 9 outside the scan, so the scan
        // counts four heavy blocks, three intact and one at crack 2, plus the repair node at x =
        // -2.
        setting(2, 8);
        for (int x = 1; x <= 3; x++) heavy(new BlockPos(x, 64, 2), 0);
        heavy(new BlockPos(4, 64, 2), 2);
        heavy(new BlockPos(9, 64, 0), 3);
        put(new BlockPos(-2, 64, 0), Heavy_bunker.REPAIR_NODE.get());
        BlockPos core = new BlockPos(0, 64, 0);
        // The placement message stays queued until drainMessages, so it comes before the scan
        // lines in the list.
        host.place(new ItemStack(Heavy_bunker.BUNKER_CORE_ITEM.get()), core.m_7495_(), Direction.UP);
        hold(ItemStack.f_41583_);
        host.useOn(core, Direction.UP);
        assertEquals(List.of("Bunker core placed: build your Heavy walls within its radius.", "=== Scan du noyau (rayon 8) ===",
                "Blocs Heavy : 4 (intacts 3, fissure 1 : 0, fissure 2 : 1, fissure 3 : 0)", "Integrite : 83%",
                "Noeuds de reparation : 1"), host.drainMessages());
        // Sneaking switches the same use on the core from the scan to the seven-line guide.
        host.player.m_20260_(true);
        host.useOn(core, Direction.UP);
        List<String> guide = host.drainMessages();
        assertEquals(7, guide.size());
        assertEquals("1. Pose le Core : il surveille les blocs Heavy dans un rayon de 8 blocs.", guide.get(1));
        List<Component> tooltip = new ArrayList<>();
        Heavy_bunker.BUNKER_CORE_ITEM.get().m_7373_(new ItemStack(Heavy_bunker.BUNKER_CORE_ITEM.get()), host.level, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("Centre intelligent du bunker.", "Avec un Core proche, les explosions fissurent les blocs Heavy."),
                tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void blastNearCoreCracksHeavyAndFoamsTheRestForItsLifetime() {
        // Index 5 sets how long foam lasts, 40 ticks here: foam still stands after 39 ticks and is
        // air after the 40th.
        setting(5, 40);
        put(new BlockPos(0, 64, 0), Heavy_bunker.BUNKER_CORE.get());
        List<BlockPos> laid = wallAndStones();
        // With a core in range nothing is destroyed. explode returns no removed positions, each
        // heavy block gains one crack and both plain stones turn to foam.
        assertEquals(List.of(), host.explode(host.level, BLAST, 5));
        for (BlockPos p : laid.subList(0, 9)) assertEquals(1, crack(p));
        assertEquals("Block{heavy_bunker:emergency_foam}", block(laid.get(9)));
        assertEquals("Block{heavy_bunker:emergency_foam}", block(laid.get(10)));
        host.tick(39);
        assertEquals("Block{heavy_bunker:emergency_foam}", block(laid.get(10)));
        host.tick(1);
        assertEquals("Block{minecraft:air}", block(laid.get(9)));
        assertEquals("Block{minecraft:air}", block(laid.get(10)));
    }

    @Test
    void blastWithoutCoreSparesNothing() {
        // The core sits 30 blocks away on z, beyond the default core radius of 24, so the blast
        // acts as if there were no core and removes all eleven blocks.
        put(new BlockPos(0, 64, 30), Heavy_bunker.BUNKER_CORE.get());
        List<BlockPos> laid = wallAndStones();
        assertEquals(11, host.explode(host.level, BLAST, 5).size());
        for (BlockPos p : laid) assertEquals("Block{minecraft:air}", block(p));
    }

    @Test
    void foamCappedAndCrackThreeNotSpared() {
        // Index 6 caps foam at one block. Of the crack-3 block and the two stones, one becomes
        // foam and two are destroyed, so explode reports 2 while the other heavy blocks only
        // crack.
        setting(6, 1);
        put(new BlockPos(0, 64, 0), Heavy_bunker.BUNKER_CORE.get());
        List<BlockPos> laid = wallAndStones();
        // A block already at crack 3 is not cracked further. It is treated like the plain stones
        // and competes with them for the single foam slot.
        heavy(laid.get(4), 3);
        assertEquals(2, host.explode(host.level, BLAST, 5).size());
        assertEquals(1, crack(laid.get(0)));
        assertEquals(List.of("Block{heavy_bunker:emergency_foam}", "Block{minecraft:air}", "Block{minecraft:air}"),
                List.of(laid.get(4), laid.get(9), laid.get(10)).stream().map(this::block).sorted().toList());
    }

    @Test
    void repairNodeTakesOneStonePerCrackLevel() {
        // Index 4 is the repair interval, 20 ticks here: the target keeps crack 2 after 19 ticks
        // and drops to 1 on the 20th.
        setting(4, 20);
        BlockPos node = new BlockPos(0, 64, 0), chest = new BlockPos(1, 64, 0), target = new BlockPos(0, 64, 3);
        heavy(target, 2);
        host.place(new ItemStack(Blocks.f_50087_), chest.m_7495_(), Direction.UP);
        host.place(new ItemStack(Heavy_bunker.REPAIR_NODE_ITEM.get()), node.m_7495_(), Direction.UP);
        Container box = (Container) host.level.m_7702_(chest);
        // Five stone in slot 0; the one repair takes one, leaving 4.
        box.m_6836_(0, new ItemStack(Blocks.f_50069_, 5));
        hold(ItemStack.f_41583_);
        host.useOn(node, Direction.UP);
        assertEquals(List.of("=== Noeud de reparation (rayon 6, une reparation toutes les 20 ticks) ===",
                "Blocs Heavy fissures a portee : 1", "Materiau a mettre dans le coffre : minecraft:stone (1 bloc(s) a reparer)"),
                host.drainMessages());
        host.tick(19);
        assertEquals(2, crack(target));
        host.tick(1);
        assertEquals(1, crack(target));
        assertEquals(4, box.m_8020_(0).m_41613_());
    }

    @Test
    void repairNodeWithoutStoneRepairsNothing() {
        setting(4, 20);
        BlockPos node = new BlockPos(0, 64, 0), chest = new BlockPos(0, 64, 1), target = new BlockPos(2, 64, 0);
        heavy(target, 1);
        put(node, Heavy_bunker.REPAIR_NODE.get());
        hold(ItemStack.f_41583_);
        host.useOn(node, Direction.UP);
        assertEquals("Aucun coffre colle au noeud : pose un coffre contre lui.", host.drainMessages().get(3));
        put(chest, Blocks.f_50087_);
        ((Container) host.level.m_7702_(chest)).m_6836_(0, new ItemStack(Blocks.f_50076_, 3));
        host.tick(60);
        assertEquals(1, crack(target));
        assertEquals(3, ((Container) host.level.m_7702_(chest)).m_8020_(0).m_41613_());
    }

    @Test
    void hammerAxeEditToolAndManual() {
        BlockPos b = new BlockPos(0, 64, 0), c = new BlockPos(1, 64, 0), d = new BlockPos(2, 64, 0);
        heavy(b, 0);
        heavy(c, 3);
        heavy(d, 0);
        ItemStack hammer = hold(new ItemStack(Heavy_bunker.RESONANCE_HAMMER.get()));
        // A plain use cracks b and its neighbour c, which was at crack 3 and so is no longer a
        // HeavyBlock (-1), while d, two blocks off, stays untouched.
        host.useOn(b, Direction.UP);
        assertEquals(List.of(1, -1, 0), List.of(crack(b), crack(c), crack(d)));
        host.player.m_20260_(true);
        // Sneaking reaches d as well: b goes to 2 and d to 1. Two uses leave the hammer with 2
        // damage, one per use.
        host.useOn(b, Direction.UP);
        assertEquals(List.of(2, 1), List.of(crack(b), crack(d)));
        assertEquals(2, hammer.m_41773_());
        ItemStack axe = hold(new ItemStack(Heavy_bunker.REPAIR_AXE.get()));
        // The repair axe lowers b's crack from 2 to 1 and takes one damage.
        host.useOn(b, Direction.UP);
        assertEquals(1, crack(b));
        assertEquals(1, axe.m_41773_());
        BlockPos tiles = new BlockPos(0, 64, 5);
        host.player.m_20260_(false);
        host.place(new ItemStack(Heavy_bunker.APOCALYPSE_BLOCK_ITEMS.get("hospital_floor_tiles").get()), tiles.m_7495_(), Direction.UP);
        ItemStack tool = hold(new ItemStack(Heavy_bunker.EDIT_MODE_TOOL.get()));
        List<Direction> facings = new ArrayList<>();
        // Two sneaking uses and then a plain one; the facing is recorded after each, and the tool
        // takes one damage per use.
        for (boolean sneak : new boolean[] {true, true, false}) {
            host.player.m_20260_(sneak);
            host.useOn(tiles, Direction.UP);
            facings.add(host.level.m_8055_(tiles).m_61143_(RotatableTextureBlock.f_52588_));
        }
        assertEquals(List.of(Direction.DOWN, Direction.NORTH, Direction.EAST), facings);
        assertEquals(3, tool.m_41773_());
        // Clears the tools' messages so only the manual's lines are counted.
        host.drainMessages();
        host.useItem(new ItemStack(Heavy_bunker.SIEGE_MANUAL.get()));
        List<String> guide = host.drainMessages();
        assertEquals(7, guide.size());
        assertEquals("=== Guide du Siege Core ===", guide.get(0));
    }
}
