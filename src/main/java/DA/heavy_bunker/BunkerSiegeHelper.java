/*
 * Holds the siege rules that tie the bunker blocks together. An explosion handler looks for a core
 * near each blast. When it finds one, it rewrites the explosion's block list so that HeavyBlocks
 * crack and other blocks turn into foam instead of being destroyed. The same cube walk serves the
 * core scan report and the core search, and the repair node and the hammer use it too. The guide
 * and the scan only send chat lines and change no block.
 */
package DA.heavy_bunker;

import java.util.Iterator;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Siege rules shared by the core, the repair node and the tools. "Within a radius" always means
 * inside the cube that reaches that many blocks from the centre along each axis. Every value is
 * read from Config when it is used.
 */
@Mod.EventBusSubscriber(modid = "heavy_bunker")
public final class BunkerSiegeHelper {
    private BunkerSiegeHelper() {}

    /**
     * The cube of the given radius around center. The positions it yields may be reused between
     * steps, so callers that change a block pass pos.m_7949_().
     */
    static Iterable<BlockPos> cube(BlockPos center, int radius) {
        // The two corners are offset by radius on every axis, so the cube holds (2r+1) cubed
        // positions: radius 0 gives only center, and radius 5 gives 1331.
        return BlockPos.m_121940_(center.m_7918_(-radius, -radius, -radius), center.m_7918_(radius, radius, radius));
    }

    private static void send(Player player, String text, ChatFormatting color) {
        player.m_5661_(Component.m_237113_(text).m_130940_(color), false);
    }

    /**
     * Counts the HeavyBlocks around the core by crack level and the repair nodes. Integrity is
     * the share of crack levels still left: an intact block counts 3, a block at crack 3 counts 0.
     */
    public static void sendCoreScan(Level level, BlockPos core, Player player) {
        int radius = Config.BUNKER_CORE_RADIUS.get();
        // Indexed by crack level, which HeavyBlock limits to 0 through 3, so four slots cover
        // every value.
        int[] byCrack = new int[4];
        int nodes = 0;
        for (BlockPos pos : cube(core, radius)) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60734_() instanceof HeavyBlock) {
                byCrack[state.m_61143_(HeavyBlock.CRACK_LEVEL)]++;
            } else if (state.m_60713_(Heavy_bunker.REPAIR_NODE.get())) {
                nodes++;
            }
        }
        int total = byCrack[0] + byCrack[1] + byCrack[2] + byCrack[3];
        // Each block weighs its own crack level, so the sum is the crack levels lost out of 3 per
        // block. Example: 2 intact blocks, 1 at crack 1 and 1 at crack 3 give total 4 and damage 1
        // + 3 = 4, so integrity is 100 * 8 / 12 = 66 after integer division.
        int damage = byCrack[1] + 2 * byCrack[2] + 3 * byCrack[3];
        // With no HeavyBlock in range there is nothing damaged, so the integrity reads 100.
        int integrity = total == 0 ? 100 : 100 * (3 * total - damage) / (3 * total);
        send(player, "=== Scan du noyau (rayon " + radius + ") ===", ChatFormatting.AQUA);
        send(player, "Blocs Heavy : " + total + " (intacts " + byCrack[0] + ", fissure 1 : " + byCrack[1]
                + ", fissure 2 : " + byCrack[2] + ", fissure 3 : " + byCrack[3] + ")", ChatFormatting.GRAY);
        // Green from 75 up, yellow from 40 to 74, red below 40, so the 66 of the example above
        // shows yellow.
        send(player, "Integrite : " + integrity + "%",
                integrity >= 75 ? ChatFormatting.GREEN : integrity >= 40 ? ChatFormatting.YELLOW : ChatFormatting.RED);
        send(player, "Noeuds de reparation : " + nodes, ChatFormatting.GRAY);
    }

    /**
     * Config stores ticks; the guide shows seconds, e.g. 100 gives "5" and 30 gives "1.5".
     */
    private static String seconds(int ticks) {
        return ticks % 20 == 0 ? String.valueOf(ticks / 20) : String.valueOf(ticks / 20.0);
    }

    /**
     * Each line reads its config value at the moment of the call, so the guide always matches the
     * current settings.
     */
    public static void sendCoreGuide(Player player) {
        send(player, "=== Guide du Siege Core ===", ChatFormatting.GOLD);
        send(player, "1. Pose le Core : il surveille les blocs Heavy dans un rayon de " + Config.BUNKER_CORE_RADIUS.get() + " blocs.", ChatFormatting.GRAY);
        send(player, "2. Une explosion proche du Core fissure les blocs Heavy a " + Config.EXPLOSION_CRACK_RADIUS.get()
                + " blocs autour d'elle (fissure 0 a 3) au lieu de les detruire.", ChatFormatting.GRAY);
        send(player, "3. Les autres blocs touches, et les blocs Heavy deja en fissure 3, sont remplaces par de la mousse d'urgence (max "
                + Config.EMERGENCY_FOAM_MAX_BLOCKS.get() + " par explosion), qui disparait apres "
                + seconds(Config.EMERGENCY_FOAM_LIFETIME_TICKS.get()) + " s.", ChatFormatting.GRAY);
        send(player, "4. Le noeud de reparation retire une fissure toutes les " + seconds(Config.REPAIR_NODE_INTERVAL_TICKS.get())
                + " s dans un rayon de " + Config.REPAIR_NODE_RADIUS.get()
                + " blocs, avec le materiau d'origine pris dans un coffre colle au noeud.", ChatFormatting.GRAY);
        send(player, "5. Hache de reparation : retire une fissure. Pioche de fissuration : fissure dans un rayon de "
                + Config.RESONANCE_HAMMER_RADIUS.get() + " (sneak : " + Config.RESONANCE_HAMMER_SNEAK_RADIUS.get() + ").", ChatFormatting.GRAY);
        send(player, "6. Clic droit sur le Core : scan. Sneak + clic droit : ce guide.", ChatFormatting.YELLOW);
    }

    /**
     * Returns at the first core block found in the cube of BUNKER_CORE_RADIUS around the blast
     * centre; a blast with no core in range reads the whole cube.
     */
    private static boolean coreNear(Level level, BlockPos center) {
        for (BlockPos pos : cube(center, Config.BUNKER_CORE_RADIUS.get())) {
            if (level.m_8055_(pos).m_60713_(Heavy_bunker.BUNKER_CORE.get())) return true;
        }
        return false;
    }

    private static boolean within(BlockPos pos, BlockPos center, int radius) {
        // Compares each axis on its own, so a position 3 blocks off on every axis is within radius
        // 3, while one 4 blocks off on a single axis is not.
        return Math.abs(pos.m_123341_() - center.m_123341_()) <= radius
                && Math.abs(pos.m_123342_() - center.m_123342_()) <= radius
                && Math.abs(pos.m_123343_() - center.m_123343_()) <= radius;
    }

    /**
     * With a core near the blast, positions within the crack radius are spared: a HeavyBlock below
     * crack 3 gains a level, any other non-air block becomes foam while the per-explosion cap
     * lasts. Positions left in the list are destroyed by the explosion as usual.
     */
    @SubscribeEvent
    public static void onDetonate(ExplosionEvent.Detonate event) {
        Level level = event.getLevel();
        if (level.m_5776_()) return;
        Vec3 blast = event.getExplosion().getPosition();
        // The blast position becomes a block position that is the centre for both the core search
        // and the crack radius.
        BlockPos center = BlockPos.m_274561_(blast.f_82479_, blast.f_82480_, blast.f_82481_);
        if (!coreNear(level, center)) return;
        int crackRadius = Config.EXPLOSION_CRACK_RADIUS.get();
        int foamLeft = Config.EMERGENCY_FOAM_MAX_BLOCKS.get();
        // An explicit iterator is used so positions can be removed from the list while it is being
        // walked.
        Iterator<BlockPos> affected = event.getAffectedBlocks().iterator();
        while (affected.hasNext()) {
            BlockPos pos = affected.next();
            // Positions outside the crack radius keep their usual fate, even with a core nearby.
            if (!within(pos, center, crackRadius)) continue;
            BlockState state = level.m_8055_(pos);
            // A HeavyBlock at crack 3 fails this test and falls through to the foam branch, so it
            // becomes foam while the cap lasts and is destroyed after that.
            if (state.m_60734_() instanceof HeavyBlock && state.m_61143_(HeavyBlock.CRACK_LEVEL) < 3) {
                level.m_7731_(pos, state.m_61124_(HeavyBlock.CRACK_LEVEL, state.m_61143_(HeavyBlock.CRACK_LEVEL) + 1), 3);
                // Taking the position out of the list keeps the explosion from destroying the
                // block it just cracked.
                affected.remove();
            } else if (!state.m_60795_() && foamLeft > 0) {
                // Air is skipped, so the cap is spent only on real blocks. Example: with a cap of
                // 2 and three plain blocks in range, the first two in list order become foam and
                // the third is destroyed. Placing the foam runs its own placement hook, which
                // schedules its removal.
                level.m_7731_(pos, Heavy_bunker.EMERGENCY_FOAM.get().m_49966_(), 3);
                affected.remove();
                foamLeft--;
            }
        }
    }
}
