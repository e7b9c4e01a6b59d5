/*
 * Covers the survival items and blocks by using them as the player and reading back results. Each
 * test gets a fresh world with survival mode on, 20 ticks, and an emptied message queue, so later
 * message checks see only their own output. use returns the stack left after use as "count id",
 * and SurvivalMode.drink with -20 brings thirst to zero first so the later thirst values count up
 * from 0.
 */
package DA.heavy_bunker.survival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import DA.heavy_bunker.Heavy_bunker;
import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SurvivalItemsTest {
    Host host = Host.boot();
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void world() {
        host.newWorld();
        level = host.level;
        player = host.player;
        host.command("/heavybunker survival on");
        host.tick(20);
        host.drainMessages();
    }

    private String use(ItemStack stack) {
        return host.useItem(stack).toString();
    }

    @Test
    void canteensFillAtWaterAndDrinkDirtyOrPurified() {
        // Water one block south at foot level; yaw 0 faces south and pitch 60 looks down, so the
        // canteen's use aims at it.
        level.m_7731_(new BlockPos(0, 64, 1), Blocks.f_49990_.m_49966_(), 3);
        player.m_7678_(0.5, 64, 0.5, 0, 60);
        // Seeding the player's random fixes the dirty-water rolls: the first dirty drink below
        // leaves radiation at 0, the second adds 25 and two effects.
        player.m_217043_().setSeed(1);
        SurvivalMode.drink(player, -20, false);
        assertEquals("1 heavy_bunker:dirty_canteen", use(new ItemStack(SurvivalContent.EMPTY_CANTEEN.get())));
        assertEquals("1 heavy_bunker:empty_canteen", use(new ItemStack(SurvivalContent.DIRTY_CANTEEN.get())));
        assertEquals(0, SurvivalMode.radiation(player));
        use(new ItemStack(SurvivalContent.DIRTY_CANTEEN.get()));
        // Two dirty drinks from zero give 12, 6 each; the purified canteen further down gives 12
        // in one drink.
        assertEquals(12F, SurvivalMode.thirst(player));
        assertEquals(25, SurvivalMode.radiation(player));
        assertTrue(player.m_21023_(MobEffects.f_19604_) && player.m_21023_(MobEffects.f_19614_));
        assertEquals(List.of("[action bar] The dirty water made you sick!"), host.drainMessages());
        SurvivalMode.drink(player, -20, false);
        use(new ItemStack(SurvivalContent.PURIFIED_CANTEEN.get()));
        assertEquals(12F, SurvivalMode.thirst(player));
        // In creative the purified canteen is handed back unchanged.
        player.setCreative(true);
        assertEquals("1 heavy_bunker:purified_canteen", use(new ItemStack(SurvivalContent.PURIFIED_CANTEEN.get())));
    }

    @Test
    void vanillaDrinksQuench() {
        // Seed 0 keeps this test's random draws the same on every run.
        player.m_217043_().setSeed(0);
        SurvivalMode.drink(player, -20, false);
        // The first drink hands back the item shown; the three drinks together add 4, 6 and 1 to
        // thirst.
        assertEquals("1 minecraft:f_42590_", use(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_)));
        use(new ItemStack(Items.f_42455_));
        use(new ItemStack(Items.f_42575_));
        assertEquals(4F + 6F + 1F, SurvivalMode.thirst(player));
    }

    @Test
    void consumablesGasMaskAndGeiger() {
        // Food starts at 10 and one of the three cans adds 7 to reach 17, plus 2 thirst.
        player.m_36324_().m_38705_(10);
        SurvivalMode.drink(player, -20, false);
        assertEquals("2 heavy_bunker:canned_food", use(new ItemStack(SurvivalContent.CANNED_FOOD.get(), 3)));
        assertEquals(17, player.m_36324_().m_38702_());
        assertEquals(2F, SurvivalMode.thirst(player));
        // Radiation set to 400 here is 100 after one pill, and that 100 is what the Geiger readout
        // reports at the end.
        SurvivalMode.addRadiation(player, 400);
        assertEquals("1 heavy_bunker:rad_pills", use(new ItemStack(SurvivalContent.RAD_PILLS.get(), 2)));
        assertEquals(100, SurvivalMode.radiation(player));
        assertTrue(player.m_21023_(MobEffects.f_19606_) && !player.m_21023_(MobEffects.f_19612_));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100));
        assertEquals("1 heavy_bunker:bandage", use(new ItemStack(SurvivalContent.BANDAGE.get(), 2)));
        assertFalse(player.m_21023_(MobEffects.f_19615_));
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
        // With a head item already worn, using the gas mask puts the mask on and hands the old
        // item back as the result.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
        assertEquals("1 minecraft:f_42407_", use(new ItemStack(SurvivalContent.GAS_MASK.get())));
        assertEquals(SurvivalContent.GAS_MASK.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
        // Two sludge blocks nearby, so the Geiger counter reports 2 sources.
        for (int x : new int[]{1, 2}) level.m_7731_(new BlockPos(x, 65, 0), Heavy_bunker.APOCALYPSE_BLOCKS.get("radioactive_sludge").get().m_49966_(), 3);
        host.drainMessages();
        use(new ItemStack(SurvivalContent.GEIGER_COUNTER.get()));
        assertEquals(List.of("Radiation: 100/1000 | Nearby sources: 2"), host.drainMessages());
    }

    @Test
    void rainCollectorFillsAndSupplyCacheOpensOnce() {
        // Survival mode is off here, yet the collector and cache still work; the off message is
        // the first one queued.
        host.command("/heavybunker survival off");
        BlockPos collector = new BlockPos(3, 64, 3);
        host.place(new ItemStack(SurvivalContent.RAIN_COLLECTOR_ITEM.get()), collector.m_7495_(), Direction.UP);
        // 20 000 ticks without rain leave it empty; with rain the same span fills it to 3, the
        // maximum the later "0/3" message shows.
        host.tick(20_000);
        assertEquals(0, level.m_8055_(collector).m_61143_(RainCollectorBlock.WATER));
        level.raining = true;
        host.tick(20_000);
        assertEquals(3, level.m_8055_(collector).m_61143_(RainCollectorBlock.WATER));
        // Each fill takes one level: canteen 3 → 2, bottle 2 → 1, the stack of two bottles 1 → 0;
        // the fourth try gets "The collector is empty." and the empty hand reports "Collected
        // water: 0/3".
        host.place(new ItemStack(SurvivalContent.EMPTY_CANTEEN.get()), collector, Direction.UP);
        assertEquals("1 heavy_bunker:purified_canteen", player.m_21205_().toString());
        host.place(new ItemStack(Items.f_42590_), collector, Direction.UP);
        assertEquals("1 minecraft:f_42589_", player.m_21205_().toString());
        host.place(new ItemStack(Items.f_42590_, 2), collector, Direction.UP);
        host.place(new ItemStack(Items.f_42590_), collector, Direction.UP);
        host.place(ItemStack.f_41583_, collector, Direction.UP);
        BlockPos cache = new BlockPos(5, 64, 5);
        // A freshly set cache opens once and drops loot; the second use only reports it was
        // already looted.
        level.m_7731_(cache, SurvivalContent.SUPPLY_CACHE.get().m_49966_(), 3);
        host.useOn(cache, Direction.UP);
        host.useOn(cache, Direction.UP);
        assertEquals(List.of("Survival mode disabled.", "[action bar] The collector is empty.", "[action bar] Collected water: 0/3",
                "[action bar] Supply cache opened!", "[action bar] This cache has already been looted."), host.drainMessages());
        // Counts every item entity in the level, so nothing earlier in the test may drop items;
        // there must be three, each from the survival item list.
        List<ItemEntity> loot = level.entities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
        assertEquals(3, loot.size());
        Set<String> survivalItems = Set.of("canned_food", "purified_canteen", "bandage", "rad_pills", "scrap_metal");
        assertTrue(loot.stream().allMatch(e -> survivalItems.contains(e.m_32055_().toString().replace("1 heavy_bunker:", ""))));
    }
}
