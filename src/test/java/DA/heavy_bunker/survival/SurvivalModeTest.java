/*
 * Checks survival mode end to end on the booted Host: each test turns the mode on by command,
 * changes the world with ticks, time jumps, blocks, joins, kills and a respawn, then reads thirst,
 * radiation, effects, horde mobs and the messages sent. The Host is one per JVM, so @BeforeEach
 * makes a new world and copies its level and player again. Config values are static, so a test
 * that changes one restores it in finally.
 */
package DA.heavy_bunker.survival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import DA.heavy_bunker.Config;
import DA.heavy_bunker.Heavy_bunker;
import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SurvivalModeTest {
    Host host = Host.boot();
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void world() {
        host.newWorld();
        level = host.level;
        player = host.player;
    }

    // Turns the mode on and runs the first pass (the starting kit).
    private void on() {
        host.command("/heavybunker survival on");
        host.tick(20);
        // Drops the enable and starter-kit lines so later drainMessages calls see only what
        // follows.
        host.drainMessages();
    }

    private void sludge(int... xs) {
        // With the player joined at (0.5, 64, 0.5), sludge(-1, 0, 1) lays three blocks in a row
        // 1.5 blocks to the side at the player's height.
        for (int x : xs) level.m_7731_(new BlockPos(x, 64, 2), Heavy_bunker.APOCALYPSE_BLOCKS.get("radioactive_sludge").get().m_49966_(), 3);
    }

    private void dayTime(long time) {
        // Setting one below the target and ticking once lands the tick on the target, so the mod's
        // reaction to that time of day runs inside this call.
        level.m_8615_(time - 1);
        host.tick(1);
    }

    private List<Mob> horde() {
        // Horde mobs are known by the heavy_bunker_horde tag; the cast assumes every tagged entity
        // is a Mob.
        return level.entities().stream().filter(e -> e.m_19880_().contains("heavy_bunker_horde")).map(Mob.class::cast).toList();
    }

    @Test
    void commandNeedsOperatorAndReports() {
        // At permission 0 the node's requirement fails, so the command reads as unknown and
        // returns 0.
        player.permissionLevel = 0;
        assertEquals(0, host.command("/heavybunker survival on"));
        host.command("/heavybunker survival status");
        assertFalse(SurvivalMode.active(level));
        player.permissionLevel = 4;
        assertEquals(1, host.command("/heavybunker survival on"));
        host.tick(20);
        host.command("/heavybunker survival status");
        // In order: the refusal, the status while off, the enable and starter-kit lines, then the
        // status. A stored thirst of 20 shows as 10.0/10.
        assertEquals(List.of("Unknown or incomplete command: heavybunker survival on", "Survival mode is off.",
                "Survival mode enabled.", "Survival mode: stay hydrated, avoid radiation and survive the hordes.", "Starter kit: a canteen, canned food and bandages. Fill the canteen at a water source or a rain collector.",
                "Days survived: 0 | Hydration: 10.0/10 | Radiation: 0/1000"), host.drainMessages());
        assertEquals(1, host.command("/heavybunker survival off"));
        assertFalse(SurvivalMode.active(level));
    }

    @Test
    void tickPassDrainsThirstRadiatesClicksAndSyncs() {
        on();
        sludge(-1, 0, 1);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SurvivalContent.GEIGER_COUNTER.get()));
        level.raining = true;
        // With a block over the player the rain adds nothing this pass; once it is removed, the
        // next pass adds 11.
        BlockPos roof = new BlockPos(0, 70, 0);
        level.m_7731_(roof, SurvivalContent.SUPPLY_CACHE.get().m_49966_(), 3);
        // A pass drains 20 / (minutes x 60): on() ran at 20 minutes, which is 1/60, and this pass
        // runs at 10, which is 1/30, the sum asserted below.
        Config.SURVIVAL_THIRST_MINUTES.set(10);
        try {
            host.tick(20);
        } finally {
            Config.SURVIVAL_THIRST_MINUTES.set(20);
        }
        assertEquals(20F - 1F / 60 - 1F / 30, SurvivalMode.thirst(player), 1e-4);
        assertEquals(9, SurvivalMode.radiation(player));
        assertEquals(3, Collections.frequency(level.sounds, SoundEvents.f_12215_.m_203334_()));
        level.m_7471_(roof, false);
        host.tick(20);
        assertEquals(9 + 11, SurvivalMode.radiation(player)); // rain under open sky adds the fallout
        assertEquals("Day 1 - Days survived: 0", Minecraft.m_91087_().renderHud().texts.get(0).text());
    }

    @Test
    void thirstDoublesSprintingAndInTheNether() {
        on();
        player.m_6858_(true);
        float before = SurvivalMode.thirst(player);
        host.tick(20);
        // At 20 minutes a pass drains 1/60; sprinting doubles it.
        assertEquals(2F / 60, before - SurvivalMode.thirst(player), 1e-5);
        // Still sprinting, the Nether doubles it again to 4/60, so the two factors multiply.
        player.setLevel(host.server.m_129880_(Level.f_46429_));
        before = SurvivalMode.thirst(player);
        host.tick(20);
        assertEquals(4F / 60, before - SurvivalMode.thirst(player), 1e-5);
    }

    @Test
    void thirstAtZeroHurtsEveryFourthPass() {
        on();
        SurvivalMode.drink(player, -20, false);
        // With on()'s pass counted first, passes two and three at zero thirst do no harm; the
        // fourth takes 1.5 health and adds both effects.
        host.tick(40);
        assertEquals(20F, player.m_21223_());
        host.tick(20);
        assertEquals(18.5F, player.m_21223_());
        assertTrue(player.m_21023_(MobEffects.f_19613_) && player.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void radiationThresholds() {
        on();
        int[] doses = {249, 250, 500, 800, 1000};
        // One player per dose at the join point, with no sludge placed, so only the added dose
        // counts.
        List<ServerPlayer> players = IntStream.of(doses).mapToObj(d -> host.join("P" + d, 0)).toList();
        host.tick(20);
        for (int i = 0; i < doses.length; i++) SurvivalMode.addRadiation(players.get(i), doses[i]);
        host.tick(20);
        // 249 gives nothing, 250 hunger, 500 adds weakness, 800 wither at amplifier 0, 1000
        // amplifier 1; each threshold is inclusive.
        assertEquals(List.of("", "hunger ", "hunger weakness ", "hunger weakness wither0", "hunger weakness wither1"),
                players.stream().map(p -> (p.m_21023_(MobEffects.f_19612_) ? "hunger " : "")
                        + (p.m_21023_(MobEffects.f_19613_) ? "weakness " : "")
                        + (p.m_21023_(MobEffects.f_19615_) ? "wither" + p.m_21124_(MobEffects.f_19615_).m_19564_() : "")).toList());
    }

    @Test
    void gasMaskQuartersAndArmourCutsAFifthAPiece() {
        on();
        sludge(-1, 0, 1);
        List<ServerPlayer> players = IntStream.range(0, 4).mapToObj(i -> host.join("P" + i, 0)).toList();
        players.get(0).m_8061_(EquipmentSlot.HEAD, new ItemStack(SurvivalContent.GAS_MASK.get()));
        players.get(1).m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
        players.get(2).m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        for (EquipmentSlot slot : List.of(EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            players.get(3).m_8061_(slot, new ItemStack(Items.f_42469_));
        }
        host.tick(20);
        // Unprotected, a pass gives 9, as with that head item. The mask quarters it: 2.25, kept as
        // 2. Each armour piece takes a fifth, summed: one piece gives 7.2, kept as 7, and three
        // give 3.6, kept as 3.
        assertEquals(List.of(2, 9, 7, 3), players.stream().map(SurvivalMode::radiation).toList());
        assertEquals(1, players.get(0).m_6844_(EquipmentSlot.HEAD).m_41773_());
    }

    @Test
    void nightCountdownHordeNightAndDawn() {
        on();
        // Hordes come every third night: the nights of days 0 and 1 count down, and day 2
        // announces 10 hunters for the single player.
        dayTime(13_000);
        dayTime(24_000 + 13_000);
        dayTime(2 * 24_000 + 13_000);
        assertEquals(List.of("[action bar] Nights until the next horde: 2", "[action bar] Nights until the next horde: 1",
                "[title] ClientboundSetTitlesAnimationPacket[fadeIn=10, stay=60, fadeOut=20]",
                "[title] ClientboundSetSubtitleTextPacket[text=10 hunters are on their way]",
                "[title] ClientboundSetTitleTextPacket[text=The horde is coming!]"), host.drainMessages());
        // Runs to game time 160, where the first four hunters appear, all targeting the player;
        // 160 ticks later four more make 8.
        host.tick(160 - (int) level.m_46467_());
        assertEquals(4, horde().size());
        assertTrue(horde().stream().allMatch(m -> m.m_5448_() == player));
        host.tick(160);
        assertEquals(8, horde().size());
        // At the dawn of day 3 the first message gives the supply cache position and the fourth is
        // the days-survived title.
        dayTime(3 * 24_000);
        List<String> dawn = host.drainMessages();
        assertEquals("[title] ClientboundSetTitleTextPacket[text=Days survived: 1]", dawn.get(3));
        Matcher at = Pattern.compile("A supply cache has been dropped at (-?\\d+) (\\d+) (-?\\d+)\\.").matcher(dawn.get(0));
        assertTrue(at.matches());
        BlockPos cache = new BlockPos(Integer.parseInt(at.group(1)), Integer.parseInt(at.group(2)), Integer.parseInt(at.group(3)));
        assertEquals(SurvivalContent.SUPPLY_CACHE.get(), level.m_8055_(cache).m_60734_());
        // No group comes after dawn, so the horde stays at 8 of the 10 announced.
        host.tick(320);
        assertEquals(8, horde().size());
    }

    @Test
    void hordeGrowsPerPlayerAndIsCapped() {
        on();
        ServerPlayer guest = host.join("Guest", 0);
        // With two players, the horde nights of days 2, 5 and 8 announce 20, then 30, then 25
        // under the cap set below.
        dayTime(2 * 24_000 + 13_000);
        dayTime(5 * 24_000 + 13_000);
        Config.SURVIVAL_HORDE_CAP.set(25);
        try {
            dayTime(8 * 24_000 + 13_000);
        } finally {
            Config.SURVIVAL_HORDE_CAP.set(90);
        }
        assertEquals(List.of("20 hunters are on their way", "30 hunters are on their way", "25 hunters are on their way"),
                guest.f_8906_.sent.stream().map(String::valueOf).filter(s -> s.contains("hunters"))
                        .map(s -> s.replaceAll(".*text=(.*)]", "$1")).toList());
        // With 48 tagged mobs alive a step adds none; after one is discarded, the next step adds
        // four, taking 47 to 51.
        for (int i = 0; i < 48; i++) {
            Zombie z = EntityType.f_20501_.m_20615_(level);
            z.m_20049_("heavy_bunker_horde");
            level.m_7967_(z);
        }
        host.tick(160 - (int) (level.m_46467_() % 160));
        assertEquals(48, horde().size());
        horde().get(0).m_146870_();
        host.tick(160);
        assertEquals(51, horde().size());
    }

    @Test
    void hostileKillDropsDeathBroadcastsAndRespawnKit() {
        // The same seed before each kill gives both zombies the same random draws, so only the
        // mode differs: with it off no item is left, with it on two scrap metal.
        level.f_46441_.setSeed(4096);
        Zombie before = EntityType.f_20501_.m_20615_(level);
        level.m_7967_(before);
        host.kill(before);
        on();
        level.f_46441_.setSeed(4096);
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        level.m_7967_(zombie);
        host.kill(zombie);
        assertEquals(List.of("2 heavy_bunker:scrap_metal"), level.entities().stream().filter(ItemEntity.class::isInstance)
                .map(e -> ((ItemEntity) e).m_32055_().toString()).toList());
        ServerPlayer guest = host.join("Guest", 0);
        // Reaching day 1 makes one day survived, which the death broadcast to the guest reports.
        dayTime(24_000);
        ServerPlayer fresh = host.dieAndRespawn();
        assertEquals("Survivor has perished. Days survived: 1", guest.received.get(guest.received.size() - 1).getString());
        assertEquals(List.of("1 heavy_bunker:empty_canteen", "1 heavy_bunker:canned_food", "1 heavy_bunker:bandage"),
                fresh.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(String::valueOf).toList());
        // The new life starts at 20 thirst, shown as 10.0/10, and days survived count from 0
        // again.
        assertEquals(20F, SurvivalMode.thirst(fresh));
        host.command("/heavybunker survival status");
        assertEquals("Days survived: 0 | Hydration: 10.0/10 | Radiation: 0/1000", host.drainMessages().get(2));
    }
}
