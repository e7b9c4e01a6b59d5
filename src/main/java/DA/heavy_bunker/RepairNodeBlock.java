/*
 * Self-repair block for a bunker. Placing the node starts a loop of scheduled ticks. Each tick
 * walks the cube around the node, and the first cracked HeavyBlock whose material can be taken
 * from an adjacent container loses one crack level. The helpers map a block to its family material
 * and find and drain the containers on the six sides. Right-clicking reports what the loop would
 * need and changes nothing.
 */
package DA.heavy_bunker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Every REPAIR_NODE_INTERVAL_TICKS the node lowers by one the crack level of one cracked
 * HeavyBlock within REPAIR_NODE_RADIUS, paying one item of that block's family material (its
 * baseBlock as an item) out of a container touching the node. Without the material that block is
 * not repaired. The first tick is scheduled when the node is placed, and each tick schedules the
 * next.
 */
public class RepairNodeBlock extends Block {
    public RepairNodeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        // A state change on an existing node does not schedule again; only a fresh placement
        // starts the loop.
        if (!level.f_46443_ && !oldState.m_60713_(this)) {
            level.m_186460_(pos, this, Config.REPAIR_NODE_INTERVAL_TICKS.get());
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The cracked blocks are tried in scan order; the first whose material is in the
        // container is the one repaired.
        for (BlockPos target : BunkerSiegeHelper.cube(pos, Config.REPAIR_NODE_RADIUS.get())) {
            BlockState cracked = level.m_8055_(target);
            // The crack test comes first, so the material lookup and removal happen only for
            // cracked blocks. A block whose material is missing is passed over and the scan moves
            // on to the next.
            if (crackOf(cracked) > 0 && takeOne(level, pos, material(cracked.m_60734_()))) {
                // A block at crack 3 needs three such ticks and three items to become intact. With
                // an interval of 40 ticks that takes 120 ticks if nothing else is repaired first.
                level.m_7731_(target.m_7949_(), cracked.m_61124_(HeavyBlock.CRACK_LEVEL, crackOf(cracked) - 1), 3);
                // At most one block is repaired per tick, even with several cracked blocks and
                // plenty of material.
                break;
            }
        }
        // The next tick is scheduled whether or not a repair happened, so an empty container or an
        // intact bunker does not end the loop.
        level.m_186460_(pos, this, Config.REPAIR_NODE_INTERVAL_TICKS.get());
    }

    /** The crack level of a HeavyBlock state, 0 for anything else. */
    private static int crackOf(BlockState state) {
        return state.m_60734_() instanceof HeavyBlock ? state.m_61143_(HeavyBlock.CRACK_LEVEL) : 0;
    }

    /** The item of the family whose full block is the given HeavyBlock. */
    @Nullable
    private static Item material(Block heavy) {
        // Families are tried in order and the first whose full block is this block wins; a
        // HeavyBlock that is no family's full block gives null.
        for (Heavy_bunker.HeavyBlockFamily family : Heavy_bunker.FAMILIES) {
            if (family.block.get() == heavy) return family.baseBlock.m_5456_();
        }
        return null;
    }

    /** The containers touching the node, one per side at most. */
    private static List<Container> containers(Level level, BlockPos node) {
        List<Container> found = new ArrayList<>();
        for (Direction side : Direction.values()) {
            // Each of the six neighbours is checked once, in the order of Direction.values(), so
            // at most six containers are found.
            if (level.m_7702_(node.m_121945_(side)) instanceof Container container) found.add(container);
        }
        return found;
    }

    /** Removes one of the item from the first container beside the node that holds it. */
    private static boolean takeOne(Level level, BlockPos node, @Nullable Item item) {
        // A null material, from a block with no family, is never paid for, so that block is never
        // repaired.
        if (item == null) return false;
        for (Container container : containers(level, node)) {
            for (int slot = 0; slot < container.m_6643_(); slot++) {
                // Only one item is taken, from the first matching slot of the first container that
                // holds one; the later containers are not touched.
                if (container.m_8020_(slot).m_150930_(item)) {
                    container.m_7407_(slot, 1);
                    container.m_6596_();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Diagnostic: how many cracked blocks are in range and, per material, what to put in the
     * container.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_()) {
            int radius = Config.REPAIR_NODE_RADIUS.get();
            // Insertion order lists the materials in the order they are first met in the scan.
            Map<Item, Integer> needed = new LinkedHashMap<>();
            int cracked = 0;
            for (BlockPos target : BunkerSiegeHelper.cube(pos, radius)) {
                BlockState other = level.m_8055_(target);
                if (crackOf(other) > 0) {
                    // Cracked blocks are counted even when no material is known for them, so this
                    // count can exceed the sum of the per-material counts.
                    cracked++;
                    Item item = material(other.m_60734_());
                    // The count is of blocks, not items: a block at crack 3 counts once here but
                    // takes three items to repair fully.
                    if (item != null) needed.merge(item, 1, Integer::sum);
                }
            }
            player.m_5661_(Component.m_237113_("=== Noeud de reparation (rayon " + radius + ", une reparation toutes les "
                    + Config.REPAIR_NODE_INTERVAL_TICKS.get() + " ticks) ===").m_130940_(ChatFormatting.GREEN), false);
            player.m_5661_(Component.m_237113_(cracked == 0 ? "Aucun bloc Heavy fissure a portee."
                    : "Blocs Heavy fissures a portee : " + cracked).m_130940_(ChatFormatting.GRAY), false);
            needed.forEach((item, count) -> player.m_5661_(Component.m_237113_("Materiau a mettre dans le coffre : "
                    + ForgeRegistries.ITEMS.getKey(item) + " (" + count + " bloc(s) a reparer)").m_130940_(ChatFormatting.YELLOW), false));
            // The warning only checks that some container touches the node, not that it holds any
            // material.
            if (containers(level, pos).isEmpty()) {
                player.m_5661_(Component.m_237113_("Aucun coffre colle au noeud : pose un coffre contre lui.").m_130940_(ChatFormatting.RED), false);
            }
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
