/*
 * Runs a per-world survival layer driven by Forge events: each player tick (once per second)
 * drains a thirst meter and raises or decays a radiation meter, both stored in the player's
 * persistent data, then pushes them to that player's client. A level tick on the overworld watches
 * the day clock and, once per in-game day, starts each night (announcing or launching a horde) and
 * handles each dawn (day counter, titles, airdrop). Horde size is queued in a shared saved State
 * and drained in small spawn batches while the horde flag is set. Commands flip the toggle and
 * re-anchor the day markers. Drops, deaths, clones and respawns adjust loot and reset or carry
 * over the meters.
 */
package DA.heavy_bunker.survival;

import DA.heavy_bunker.BunkerConfigNetwork;
import DA.heavy_bunker.Config;
import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.PostApoContent;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Optional hardcore layer for the apocalypse world.
 *
 * Toggled per save with {@code /heavybunker survival on|off}.  When active:
 * <ul>
 *   <li>players get a persistent THIRST meter, drained faster when sprinting,
 *       in the Nether or in hot biomes;</li>
 *   <li>nearby radioactive blocks and open-sky rain in the overworld raise a
 *       RADIATION meter that brings hunger, weakness, nausea and wither above
 *       set thresholds;</li>
 *   <li>every few nights (configurable) a horde hunts the survivors,
 *       escalating with the days;</li>
 *   <li>every morning each survivor gets a supply airdrop.</li>
 * </ul>
 */
@Mod.EventBusSubscriber(modid = "heavy_bunker")
public final class SurvivalMode {

    /**
     * Thirst is a float in [0, 20]; radiation an int in [0, 1000]. Both setters clamp to these.
     */
    public static final float MAX_THIRST = 20F;
    public static final int MAX_RADIATION = 1000;

    /**
     * Key of the sub-tag that holds every survival value inside the player's persistent data.
     */
    private static final String DATA = "HBSurvival";
    /**
     * Entity tag marking spawned hunters, used to count live horde mobs and to boost their loot.
     */
    private static final String HORDE_TAG = "heavy_bunker_horde";
    /**
     * Night is the half-open window [13000, 23000) of the 24000-tick day; ticks 23000 to 23999
     * count as neither night nor dawn.
     */
    private static final int NIGHT_START = 13_000;
    private static final int NIGHT_END = 23_000;

    /**
     * Filled once by radioactiveBlocks() and then reused for every player and world.
     */
    private static Set<Block> radioactive;

    private SurvivalMode() {}

    /** World-level toggle state, stored in the overworld's data storage. */
    private static final class State extends SavedData {
        /**
         * Master switch; when false, ticks only resync meters and the day cycle does nothing.
         */
        boolean active;
        /**
         * Day index whose night was last processed; -1 means none yet.
         */
        long nightHandled = -1;
        /**
         * Day index whose dawn was last processed; -1 means none yet.
         */
        long dawnHandled = -1;
        /**
         * Set when a horde night starts and cleared at dawn or on any toggle.
         */
        boolean horde;
        /**
         * Hunters still queued for tonight; decremented only when a spawn succeeds.
         */
        int hordeRemaining;

        /**
         * Rebuilds the state from the saved tag written by the save method below, using the same
         * five keys.
         */
        static State load(CompoundTag tag) {
            State s = new State();
            s.active = tag.m_128471_("Active");
            s.nightHandled = tag.m_128454_("NightHandled");
            s.dawnHandled = tag.m_128454_("DawnHandled");
            s.horde = tag.m_128471_("Horde");
            s.hordeRemaining = tag.m_128451_("HordeRemaining");
            return s;
        }

        /**
         * Writes the five fields under the same keys load() reads, so any key change must be made
         * in both methods.
         */
        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            tag.m_128379_("Active", active);
            tag.m_128356_("NightHandled", nightHandled);
            tag.m_128356_("DawnHandled", dawnHandled);
            tag.m_128379_("Horde", horde);
            tag.m_128405_("HordeRemaining", hordeRemaining);
            return tag;
        }
    }

    /**
     * Always resolves to the overworld's storage, so every dimension reads and writes one shared
     * State. A fresh state takes its active flag from the config default and -1 day markers.
     */
    private static State state(ServerLevel any) {
        ServerLevel overworld = any.m_7654_().m_129783_();
        return overworld.m_8895_().m_164861_(State::load, () -> {
            State s = new State();
            s.active = Config.SURVIVAL_DEFAULT_ON.get();
            return s;
        }, "heavy_bunker_survival");
    }

    /**
     * Convenience check used as the gate by every event handler.
     */
    public static boolean active(ServerLevel level) {
        return state(level).active;
    }

    // ------------------------------------------------------------------ data

    private static CompoundTag data(ServerPlayer player) {
        // Creates the empty sub-tag on first access, so callers can write into the returned tag
        // without null checks.
        CompoundTag root = player.getPersistentData();
        if (!root.m_128441_(DATA)) root.m_128365_(DATA, new CompoundTag());
        return root.m_128469_(DATA);
    }

    /**
     * Before initialisation these read the tag defaults (0), so a never-initialised player shows
     * an empty thirst meter.
     */
    public static float thirst(ServerPlayer p) { return data(p).m_128457_("Thirst"); }
    public static int radiation(ServerPlayer p) { return data(p).m_128451_("Rad"); }

    /**
     * Clamps to [0, MAX_THIRST], so a drink of 6 at 18 stores 20, not 24.
     */
    private static void setThirst(ServerPlayer p, float value) {
        data(p).m_128350_("Thirst", Mth.m_14036_(value, 0F, MAX_THIRST));
    }

    /**
     * Accepts negative amounts for recovery; the sum is clamped, e.g. 990 + 25 stores 1000 and 0 -
     * 1 stores 0.
     */
    public static void addRadiation(ServerPlayer p, int amount) {
        data(p).m_128405_("Rad", Mth.m_14045_(radiation(p) + amount, 0, MAX_RADIATION));
    }

    /** Called when a survivor drinks; dirty water may sicken. */
    public static void drink(ServerPlayer player, int amount, boolean dirty) {
        // Thirst is raised first, so even a sickening drink still quenches.
        setThirst(player, thirst(player) + amount);
        if (dirty && player.m_217043_().m_188501_() < 0.4F) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 80, 0));
            addRadiation(player, 25);
            player.m_5661_(Component.m_237115_("survival.heavy_bunker.sick")
                    .m_130940_(ChatFormatting.DARK_GREEN), true);
        }
        sync(player);
    }

    /**
     * Resets all meters and the day counter and sets Init so the first-tick path runs once. A
     * respawn kit is smaller: 1 canned food and 1 bandage instead of 3 and 2.
     */
    private static void initPlayer(ServerPlayer player, boolean respawn) {
        CompoundTag d = data(player);
        d.m_128379_("Init", true);
        d.m_128350_("Thirst", MAX_THIRST);
        d.m_128405_("Rad", 0);
        d.m_128405_("Days", 0);
        give(player, new ItemStack(SurvivalContent.EMPTY_CANTEEN.get()));
        give(player, new ItemStack(SurvivalContent.CANNED_FOOD.get(), respawn ? 1 : 3));
        give(player, new ItemStack(SurvivalContent.BANDAGE.get(), respawn ? 1 : 2));
        player.m_213846_(Component.m_237115_("survival.heavy_bunker.intro")
                .m_130940_(ChatFormatting.GOLD));
        player.m_213846_(Component.m_237115_("survival.heavy_bunker.intro2")
                .m_130940_(ChatFormatting.GRAY));
    }

    /**
     * Tries to insert into the inventory and falls back to dropping the stack near the player when
     * it does not fit.
     */
    private static void give(ServerPlayer player, ItemStack stack) {
        if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
    }

    /**
     * Only living players outside creative and spectator modes are affected, counted as survivors,
     * or shown the HUD.
     */
    private static boolean eligible(ServerPlayer p) {
        return p.m_6084_() && !p.m_7500_() && !p.m_5833_();
    }

    // ------------------------------------------------------------------ ticks

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the server-side END phase counts, so each player is processed once per tick on the
        // authoritative side.
        if (event.phase != TickEvent.Phase.END
                || !(event.player instanceof ServerPlayer player)) return;
        // Throttles all survival work to every 20th tick (once a second), which is why the
        // per-second rates below are applied per call.
        if (player.f_19797_ % 20 != 0) return;
        ServerLevel level = player.m_284548_();
        // When off, a sync every 100 ticks sends show=false so a stale client HUD hides.
        if (!active(level)) {
            // still mirror the toggle state into stale meters occasionally
            if (player.f_19797_ % 100 == 0) sync(player);
            return;
        }
        // Ineligible players are synced each second but never drained or irradiated.
        if (!eligible(player)) {
            sync(player);
            return;
        }
        // Lazy first-time setup; a death clears Init via onClone, after which onRespawn or this
        // line rebuilds the kit.
        if (!data(player).m_128471_("Init")) {
            initPlayer(player, false);
        }
        tickThirst(player, level);
        tickRadiation(player, level);
        sync(player);
    }

    /**
     * Drains thirst by one second's worth per call and applies penalties at the thresholds.
     */
    private static void tickThirst(ServerPlayer player, ServerLevel level) {
        int fullMinutes = Config.SURVIVAL_THIRST_MINUTES.get();
        // Spreads the full meter over the configured minutes: with 20 minutes, 20 / 1200 ≈ 0.0167
        // per second.
        float perSecond = MAX_THIRST / (fullMinutes * 60F);
        // Multipliers stack: sprinting in the Nether drains 4x, so that 20-minute meter empties in
        // 5 minutes.
        if (player.m_20142_()) perSecond *= 2F;
        // Nether and hot-biome bonuses are exclusive; the biome temperature check only applies
        // outside the Nether.
        if (level.m_46472_() == Level.f_46429_) perSecond *= 2F; // nether
        else if (level.m_204166_(player.m_20183_()).m_203334_().m_47554_() > 1F) {
            perSecond *= 1.5F;
        }
        // The unclamped value is kept locally so the threshold checks below see it even when it
        // dips below zero.
        float thirst = thirst(player) - perSecond;
        setThirst(player, thirst);
        // Effects last 60 ticks and are reapplied every 20, so they stay on without gaps while
        // parched.
        if (thirst <= 0F) {
            // Multiples of 80 fall on every fourth call, giving 1.5 damage every 4 seconds at
            // empty thirst.
            if (player.f_19797_ % 80 == 0) {
                player.m_6469_(level.m_269111_().m_269064_(), 1.5F);
            }
            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, true, false));
        }
        // At or below 6 a milder effect applies, with a reminder message every 600 ticks (every
        // 30th call).
        if (thirst <= 6.0F) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, true, false));
            if (player.f_19797_ % 600 == 0) {
                player.m_5661_(Component.m_237115_("survival.heavy_bunker.thirsty")
                        .m_130940_(ChatFormatting.AQUA), true);
            }
        }
    }

    /**
     * Sums block and rain exposure, reduces it by protection, then applies effects according to
     * the total.
     */
    private static void tickRadiation(ServerPlayer player, ServerLevel level) {
        int sources = localExposure(player);
        // Each nearby source adds 3 per second before reductions.
        int gain = sources * 3;
        // Fallout needs the overworld, active rain and open sky above the player's eye position.
        boolean fallout = level.m_46472_() == Level.f_46428_ && level.m_46471_()
                && level.m_45527_(BlockPos.m_274446_(player.m_146892_()));
        if (fallout) gain += Config.SURVIVAL_FALLOUT_RADIATION.get();
        if (gain > 0) {
            // a gas mask cuts the exposure to a quarter
            ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
            // The mask replaces armour shielding and loses 1 durability per exposed second.
            if (head.m_150930_(SurvivalContent.GAS_MASK.get())) {
                // Integer division: gain 9 becomes 2 and gains under 4 become 0.
                gain = Math.max(0, gain / 4);
                head.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.HEAD));
            } else {
                // worn armour shields
                int armor = 0;
                for (EquipmentSlot slot : new EquipmentSlot[]{
                        EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                    if (!player.m_6844_(slot).m_41619_()) armor++;
                }
                // Each worn chest, leg or feet piece removes 20%, integer-rounded: gain 9 with all
                // three becomes 9 * 4 / 10 = 3.
                gain = gain * (10 - armor * 2) / 10;
            }
            addRadiation(player, gain);
        } else if (player.f_19797_ % 60 == 0) {
            // Recovery only happens without exposure, at 1 point every 60 ticks (every third
            // call), so 1000 takes 3000 seconds to clear.
            addRadiation(player, -1); // slow recovery away from sources
        }
        // The thresholds are cumulative: at 800 the player carries all three tiers of effects.
        int rad = radiation(player);
        // sickness thresholds
        if (rad >= 250) player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 60, 0, true, false));
        // From 500 a second effect applies, plus a 1-in-30 chance per second of a longer one
        // without the hidden flags.
        if (rad >= 500) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, true, false));
            // Roll 0 of 0..29 triggers, so about once every 30 seconds on average.
            if (player.m_217043_().m_188503_(30) == 0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 140, 0));
            }
        }
        // The amplifier steps from 0 to 1 only at the 1000 cap.
        if (rad >= 800) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, rad >= MAX_RADIATION ? 1 : 0,
                    true, false));
        }
        // geiger clicks: a held counter clicks once per nearby source, up to four
        if (sources > 0 && player.m_21205_().m_150930_(SurvivalContent.GEIGER_COUNTER.get())
                || sources > 0 && player.m_21206_().m_150930_(SurvivalContent.GEIGER_COUNTER.get())) {
            // Plays up to four click sounds in one tick, with pitch randomised between 1.6 and
            // 2.0.
            for (int i = 0; i < Math.min(4, sources); i++) {
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12215_.m_203334_(),
                        SoundSource.PLAYERS, 0.4F, 1.6F + player.m_217043_().m_188501_() * 0.4F);
            }
        }
    }

    /** Counts radioactive blocks within a small box around the player. */
    public static int localExposure(ServerPlayer player) {
        // Scans the 7 by 6 by 7 box (294 positions) from 3 blocks around horizontally, 2 below to
        // 3 above, counting source blocks.
        Set<Block> set = radioactiveBlocks();
        BlockPos center = player.m_20183_();
        int count = 0;
        // Both corners are inclusive, so a player standing in a pool of source blocks can count
        // many sources at once.
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-3, -2, -3), center.m_7918_(3, 3, 3))) {
            if (set.contains(player.m_9236_().m_8055_(pos).m_60734_())) count++;
        }
        return count;
    }

    /** Lazily collects the registered blocks that count as radiation sources. */
    private static Set<Block> radioactiveBlocks() {
        // Ids missing from either registry map are skipped, so absent content shrinks the set
        // rather than failing.
        if (radioactive != null) return radioactive;
        Set<Block> set = new HashSet<>();
        for (String id : List.of("radioactive_sludge", "toxic_green_barrel", "biohazard_barrel",
                "chemical_drum", "virus_culture_gel", "bunker_contaminated_concrete")) {
            RegistryObject<Block> block = Heavy_bunker.APOCALYPSE_BLOCKS.get(id);
            if (block != null) set.add(block.get());
        }
        for (String id : List.of("sv_irradiated_soil", "sv_toxic_crust")) {
            RegistryObject<Block> block = PostApoContent.MATERIALS.get(id);
            if (block != null) set.add(block.get());
        }
        // The result is cached in the static field and never rebuilt.
        radioactive = set;
        return set;
    }

    // --------------------------------------------------------------- sync

    private static void sync(ServerPlayer player) {
        // Every sync recomputes visibility and reads the raw stored values, so the client always
        // mirrors the current tag.
        State s = state(player.m_284548_());
        // show tells the client whether to display the meters at all.
        boolean show = s.active && eligible(player);
        CompoundTag d = data(player);
        // The last field is the 1-based day derived from day time: 50000 / 24000 + 1 = 3.
        BunkerConfigNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new SurvivalSync(show, d.m_128457_("Thirst"), d.m_128451_("Rad"),
                        d.m_128451_("Days"), s.horde,
                        (int) (player.m_284548_().m_46468_() / 24_000L) + 1));
    }

    // ------------------------------------------------------------ day cycle

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the overworld drives the cycle, so night and dawn fire once per day regardless of
        // other dimensions.
        if (event.phase != TickEvent.Phase.END
                || !(event.level instanceof ServerLevel level)
                || level.m_46472_() != Level.f_46428_) return;
        State s = state(level);
        if (!s.active) return;
        // Example: day time 37000 gives day 1, time 13000, so night handling for day 1 fires this
        // tick.
        long dayTime = level.m_46468_();
        long day = dayTime / 24_000L;
        long time = dayTime % 24_000L;
        // Comparing the stored day index makes each night fire once even though the window lasts
        // 10000 ticks.
        if (time >= NIGHT_START && time < NIGHT_END && s.nightHandled != day) {
            s.nightHandled = day;
            startNight(level, s, day);
            s.m_77762_();
        }
        // Dawn fires on the first tick of each day before night starts; day 0 is skipped because
        // no night has passed yet.
        if (time < NIGHT_START && s.dawnHandled != day && day > 0) {
            s.dawnHandled = day;
            dawn(level, s, day);
            s.m_77762_();
        }
        // trickle reinforcements while the horde is awake
        if (s.horde && s.hordeRemaining > 0 && level.m_46467_() % 160L == 0) {
            // Only when the level's tick counter is a multiple of 160, i.e. one batch every 8
            // seconds while hunters remain queued.
            spawnHordeBatch(level, s, day);
        }
    }

    /**
     * Non-horde nights only post a countdown; horde nights size the horde and alert survivors.
     */
    private static void startNight(ServerLevel level, State s, long day) {
        int interval = Config.SURVIVAL_HORDE_INTERVAL.get();
        // Days are reported 1-based, so day index 2 is day 3.
        int dayNumber = (int) day + 1;
        // With interval 3, day 4 gives 4 % 3 = 1 and a countdown of 2 nights until day 6.
        if (dayNumber % interval != 0) {
            broadcast(level, Component.m_237110_("survival.heavy_bunker.night",
                    interval - dayNumber % interval)
                    .m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }
        // Cycle counts horde nights so far, e.g. day 6 with interval 3 is cycle 2.
        int cycle = dayNumber / interval;
        List<ServerPlayer> players = survivors(level);
        // Example: base 10, growth 5, cycle 2 gives 15 per survivor; two survivors queue 30 unless
        // the cap is lower.
        int perPlayer = Config.SURVIVAL_HORDE_BASE.get()
                + (cycle - 1) * Config.SURVIVAL_HORDE_GROWTH.get();
        s.horde = true;
        // With no survivors at all, one player's share is still queued.
        s.hordeRemaining = Math.min(Config.SURVIVAL_HORDE_CAP.get(),
                perPlayer * Math.max(1, players.size()));
        for (ServerPlayer p : players) {
            title(p, Component.m_237115_("survival.heavy_bunker.horde_title")
                    .m_130940_(ChatFormatting.DARK_RED),
                    Component.m_237110_("survival.heavy_bunker.horde_sub", s.hordeRemaining)
                    .m_130940_(ChatFormatting.RED));
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_12355_.m_203334_(),
                    SoundSource.HOSTILE, 2F, 0.6F);
        }
    }

    /**
     * Ends any horde and advances each survivor's own day count, so players who were ineligible at
     * dawn fall behind.
     */
    private static void dawn(ServerLevel level, State s, long day) {
        s.horde = false;
        s.hordeRemaining = 0;
        for (ServerPlayer p : survivors(level)) {
            CompoundTag d = data(p);
            // Only survivors online and eligible at dawn gain a day.
            int days = d.m_128451_("Days") + 1;
            d.m_128405_("Days", days);
            title(p, Component.m_237110_("survival.heavy_bunker.dawn_title", days)
                    .m_130940_(ChatFormatting.GOLD),
                    Component.m_237115_("survival.heavy_bunker.dawn_sub")
                    .m_130940_(ChatFormatting.YELLOW));
            if (Config.SURVIVAL_AIRDROPS.get()) airdrop(level, p);
        }
    }

    /**
     * Includes only players in this level, i.e. the overworld when called from the day cycle.
     */
    private static List<ServerPlayer> survivors(ServerLevel level) {
        return level.m_6907_().stream().filter(SurvivalMode::eligible).toList();
    }

    /**
     * Tries up to 16 random columns and gives up silently if none qualifies.
     */
    private static void airdrop(ServerLevel level, ServerPlayer player) {
        // Each attempt picks a random direction.
        for (int attempt = 0; attempt < 16; attempt++) {
            double angle = level.f_46441_.m_188500_() * Math.PI * 2;
            // Distance 20 to 47 blocks from the player.
            int dist = 20 + level.f_46441_.m_188503_(28);
            BlockPos column = new BlockPos(
                    player.m_146903_() + Mth.m_14107_(Math.cos(angle) * dist), 0,
                    player.m_146907_() + Mth.m_14107_(Math.sin(angle) * dist));
            // Columns rejected by the level's position check are skipped before the heightmap is
            // read.
            if (!level.m_46805_(column)) continue;
            // The heightmap ignores leaves, so caches can land under tree canopies.
            BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, column);
            // Needs an empty spot with no fluid below and a floor solid enough on its top face.
            if (level.m_8055_(top).m_60795_()
                    && level.m_6425_(top.m_7495_()).m_76178_()
                    && level.m_8055_(top.m_7495_()).m_60783_(level, top.m_7495_(), Direction.UP)) {
                // Flag 3 both updates neighbours and sends the change to clients.
                level.m_7731_(top, SurvivalContent.SUPPLY_CACHE.get().m_49966_(), 3);
                player.m_213846_(Component.m_237110_("survival.heavy_bunker.airdrop",
                        top.m_123341_(), top.m_123342_(), top.m_123343_())
                        .m_130940_(ChatFormatting.GREEN));
                level.m_5594_(null, top, SoundEvents.f_11932_,
                        SoundSource.AMBIENT, 2F, 0.7F);
                return;
            }
        }
    }

    // --------------------------------------------------------------- horde

    private static void spawnHordeBatch(ServerLevel level, State s, long day) {
        // Batches pause while no survivor is present, leaving the queue for later.
        List<ServerPlayer> players = survivors(level);
        if (players.isEmpty()) return;
        // population cap: skip the batch while too many horde mobs are still alive
        long alive = level.m_6443_(Mob.class,
                players.get(0).m_20191_().m_82400_(128),
                m -> m.m_19880_().contains(HORDE_TAG)).size();
        // Hunters are counted only within 128 blocks of the first survivor, so crowds near other
        // players are not counted.
        if (alive >= 48) return;
        int dayNumber = (int) day + 1;
        // At most four spawns per batch; with 48 or more tagged mobs alive the whole batch is
        // skipped.
        for (int i = 0; i < 4 && s.hordeRemaining > 0; i++) {
            // Each hunter targets a random survivor, spreading the horde across players.
            ServerPlayer target = players.get(level.f_46441_.m_188503_(players.size()));
            if (spawnHunter(level, target, dayNumber)) {
                // Failed spawns leave the count untouched, so they are retried in later batches.
                s.hordeRemaining--;
            }
        }
        // Marks the state dirty so the reduced queue is saved.
        s.m_77762_();
    }

    /**
     * Returns true only if the level accepted the new mob.
     */
    private static boolean spawnHunter(ServerLevel level, ServerPlayer target, int day) {
        // spawn in a ring 22 to 37 blocks around the target, on dim ground
        BlockPos spot = null;
        // Stops at the first valid spot, up to 12 tries.
        for (int attempt = 0; attempt < 12 && spot == null; attempt++) {
            double angle = level.f_46441_.m_188500_() * Math.PI * 2;
            // Ring radius 22 to 37, measured at the target's own height.
            int dist = 22 + level.f_46441_.m_188503_(16);
            BlockPos candidate = target.m_20183_()
                    .m_7918_(Mth.m_14107_(Math.cos(angle) * dist), 0, Mth.m_14107_(Math.sin(angle) * dist));
            spot = spawnSpot(level, candidate);
        }
        // No usable ground in 12 tries means no spawn and no queue change.
        if (spot == null) return false;

        // class roll escalates with the days
        int roll = level.f_46441_.m_188503_(100);
        // The fallback type depends on this biome temperature, read at the spawn spot rather than
        // at the target.
        boolean hot = level.m_204166_(spot).m_203334_().m_47554_() > 1F;
        EntityType<? extends Mob> type;
        // Tiers overlap by roll: on day 8+, rolls 0-5 give the first type, 6-21 the second, 22-37
        // the third and 62% the fallback; before day 2 every hunter is the fallback.
        if (day >= 8 && roll < 6) {
            type = EntityType.f_20558_;
        } else if (day >= 4 && roll < 22) {
            type = EntityType.f_20524_;
        } else if (day >= 2 && roll < 38) {
            type = EntityType.f_20479_;
        } else {
            // Biomes warmer than 1.0 swap the default hunter type.
            type = hot ? EntityType.f_20458_ : EntityType.f_20501_;
        }
        // Creation can return null, which counts as a failed spawn.
        Mob mob = type.m_20615_(level);
        if (mob == null) return false;
        // Centres the mob on the block with a random yaw.
        mob.m_7678_(spot.m_123341_() + 0.5, spot.m_123342_(), spot.m_123343_() + 0.5,
                level.f_46441_.m_188501_() * 360, 0);
        // Finalises as an EVENT spawn using the local difficulty at the spot.
        mob.m_6518_(level, level.m_6436_(spot),
                MobSpawnType.EVENT, null, null);
        // The tag must be added before the mob enters the level so the population cap counts it.
        mob.m_20049_(HORDE_TAG);
        // widen the follow range so hunters keep tracking from afar
        AttributeInstance follow = mob.m_21051_(Attributes.f_22277_);
        // Null-safe: types without the attribute keep their defaults.
        if (follow != null) follow.m_22100_(64);

        // Extra setup applies to zombie subclasses only.
        if (mob instanceof Zombie z) {
            z.m_34336_(true);
            // From day 6 a one-in-three chance of a helmet, upgraded from day 12.
            if (day >= 6 && level.f_46441_.m_188503_(3) == 0) {
                z.m_8061_(EquipmentSlot.HEAD,
                        new ItemStack(day >= 12 ? Items.f_42468_ : Items.f_42407_));
            }
            // From day 10 a one-in-four chance of a chestplate.
            if (day >= 10 && level.f_46441_.m_188503_(4) == 0) {
                z.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
            }
            // Keeps a 5% chance that the given armour drops on death.
            z.m_21409_(EquipmentSlot.HEAD, 0.05F);
            z.m_21409_(EquipmentSlot.CHEST, 0.05F);
        }
        // Pre-targets the chosen player so the hunter heads there right away.
        mob.m_6710_(target);
        // Adding can fail, in which case the caller keeps the hunter queued.
        return level.m_7967_(mob);
    }

    /** A column is spawnable if it has an air pocket over solid floor. */
    @Nullable
    private static BlockPos spawnSpot(ServerLevel level, BlockPos column) {
        // Returns null for columns the level's position check rejects, avoiding reads outside
        // usable terrain.
        if (!level.m_46805_(column)) return null;
        // scan from 8 above to 8 below the column height first, then the surface
        for (int y = column.m_123342_() + 8; y >= column.m_123342_() - 8; y--) {
            // Scans top-down from 8 above to 8 below the given height (17 positions), so higher
            // pockets win.
            BlockPos feet = new BlockPos(column.m_123341_(), y, column.m_123343_());
            // The first pocket that passes valid() is used.
            if (valid(level, feet)) return feet;
        }
        // Falls back to the surface when the band around the target's height has no pocket.
        BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, column);
        return valid(level, top) ? top : null;
    }

    /**
     * Requires air at feet and head, no fluid at feet, a solid top face below, and block light
     * under 8; sky light is ignored, so open ground counts at night.
     */
    private static boolean valid(ServerLevel level, BlockPos feet) {
        return level.m_8055_(feet).m_60795_()
                && level.m_8055_(feet.m_7494_()).m_60795_()
                && level.m_6425_(feet).m_76178_()
                && level.m_8055_(feet.m_7495_()).m_60783_(level, feet.m_7495_(), Direction.UP)
                && level.m_45517_(LightLayer.BLOCK, feet) < 8;
    }

    // --------------------------------------------------------------- events

    /** Some vanilla drinks quench thirst too; plain water bottles are dirty. */
    @SubscribeEvent
    public static void onDrinkVanillaWater(LivingEntityUseItemEvent.Finish event) {
        // Applies only to server players while survival is on.
        if (!(event.getEntity() instanceof ServerPlayer player)
                || !active(player.m_284548_())) return;
        ItemStack stack = event.getItem();
        // A bottle holding the matched potion quenches 4 and counts as dirty water.
        if (stack.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(stack) == Potions.f_43599_) {
            drink(player, 4, true);
        } else if (stack.m_150930_(Items.f_42455_)) {
            // This item quenches 6 with no sickness roll.
            drink(player, 6, false);
        } else if (stack.m_150930_(Items.f_42575_) || stack.m_150930_(Items.f_42780_)) {
            // Either of these gives a token 1 point of thirst.
            drink(player, 1, false);
        }
    }

    /**
     * Adds survival loot to hostile mobs killed by a player, with extra chances for horde members.
     */
    @SubscribeEvent
    public static void onDrops(LivingDropsEvent event) {
        // The killer check uses the damage source's entity, so kills credited to a player qualify.
        if (!(event.getEntity() instanceof Enemy)
                || !(event.getEntity().m_9236_() instanceof ServerLevel level)
                || !(event.getSource().m_7639_() instanceof ServerPlayer)
                || !active(level)) return;
        // Each roll below is independent, so one kill can yield several items.
        RandomSource random = level.f_46441_;
        Vec3 pos = event.getEntity().m_20182_();
        boolean horde = event.getEntity().m_19880_().contains(HORDE_TAG);
        // Scrap drops 45% of the time from horde mobs and 25% otherwise, in stacks of 1 or 2.
        if (random.m_188501_() < (horde ? 0.45F : 0.25F)) {
            drop(event, level, pos, new ItemStack(SurvivalContent.SCRAP_METAL.get(), 1 + random.m_188503_(2)));
        }
        // Canned food 5% and bandages 3% from any qualifying kill.
        if (random.m_188501_() < 0.05F) {
            drop(event, level, pos, new ItemStack(SurvivalContent.CANNED_FOOD.get()));
        }
        if (random.m_188501_() < 0.03F) {
            drop(event, level, pos, new ItemStack(SurvivalContent.BANDAGE.get()));
        }
        // Radiation pills only come from horde mobs, 2% each.
        if (horde && random.m_188501_() < 0.02F) {
            drop(event, level, pos, new ItemStack(SurvivalContent.RAD_PILLS.get()));
        }
    }

    /**
     * Adding to the event's drop list lets the items be handled with the mob's normal drops.
     */
    private static void drop(LivingDropsEvent event, ServerLevel level, Vec3 pos, ItemStack stack) {
        event.getDrops().add(new ItemEntity(
                level, pos.f_82479_, pos.f_82480_, pos.f_82481_, stack));
    }

    /**
     * Announces the death with the player's stored day count to every player on the server.
     */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)
                || !active(player.m_284548_())) return;
        // Read before respawn resets the counter.
        int days = data(player).m_128451_("Days");
        // Message goes to the whole player list, not only survivors.
        player.m_284548_().m_7654_().m_6846_().m_240416_(
                Component.m_237110_("survival.heavy_bunker.death",
                        player.m_5446_(), days)
                        .m_130940_(ChatFormatting.DARK_RED), false);
    }

    // survival data is carried over on non-death clones and reset on death
    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        // The new player's data is cleared first so nothing from before lingers.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        CompoundTag fresh = player.getPersistentData();
        // After a death the tag stays empty, so Init is false and the meters are rebuilt.
        fresh.m_128473_(DATA);
        // Non-death clones (such as returning from the End) get a copy of the old tag, not a
        // shared reference.
        if (!event.isWasDeath()) {
            fresh.m_128365_(DATA, event.getOriginal().getPersistentData().m_128469_(DATA).m_6426_());
        }
    }

    /**
     * Gives the smaller respawn kit after a death, provided survival is on.
     */
    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Skips End-exit respawns because onClone already carried their data over.
        if (!(event.getEntity() instanceof ServerPlayer player)
                || event.isEndConquered() || !active(player.m_284548_())
                || !eligible(player)) return;
        // If this is skipped because the player is ineligible, the next eligible tick runs the
        // full first-time setup instead.
        initPlayer(player, true);
    }

    // -------------------------------------------------------------- command

    @SubscribeEvent
    public static void onCommands(RegisterCommandsEvent event) {
        // Registers /heavybunker survival with on, off and status; plain /heavybunker survival
        // also reports status.
        CommandDispatcher<CommandSourceStack> d = event.getDispatcher();
        // Only on and off demand permission level 2; anyone may ask for status.
        d.register(Commands.m_82127_("heavybunker")
                .then(Commands.m_82127_("survival")
                        .then(Commands.m_82127_("on").requires(s -> s.m_6761_(2))
                                .executes(ctx -> toggle(ctx.getSource(), true)))
                        .then(Commands.m_82127_("off").requires(s -> s.m_6761_(2))
                                .executes(ctx -> toggle(ctx.getSource(), false)))
                        .then(Commands.m_82127_("status")
                                .executes(ctx -> status(ctx.getSource())))
                        .executes(ctx -> status(ctx.getSource()))));
    }

    /**
     * Flips the toggle and re-anchors the day markers at the current time.
     */
    private static int toggle(CommandSourceStack source, boolean on) {
        State s = state(source.m_81372_());
        // Both directions clear the horde, so turning off mid-horde stops further spawns.
        s.active = on;
        // Queued hunters are dropped with the flag.
        s.horde = false;
        s.hordeRemaining = 0;
        // don't replay history when turned on mid-survival
        long day = source.m_81372_().m_7654_().m_129783_().m_46468_() / 24_000L;
        long time = source.m_81372_().m_7654_().m_129783_().m_46468_() % 24_000L;
        // Example: at day time 50000 (day 2, time 2000) nightHandled becomes 1, so tonight still
        // fires; after 13000 it becomes 2 and tonight is skipped.
        s.nightHandled = time >= NIGHT_START ? day : day - 1;
        // Marks today's dawn as done so enabling in the morning does not fire a dawn at once.
        s.dawnHandled = day;
        s.m_77762_();
        // The change is announced to every player, not just the sender.
        source.m_81377_().m_6846_().m_240416_(
                Component.m_237115_(on ? "survival.heavy_bunker.enabled"
                        : "survival.heavy_bunker.disabled")
                        .m_130940_(on ? ChatFormatting.GOLD : ChatFormatting.GRAY), false);
        return 1;
    }

    /**
     * Returns 0 when off and 1 otherwise, for command chaining.
     */
    private static int status(CommandSourceStack source) {
        State s = state(source.m_81372_());
        // Off status is reported to any sender.
        if (!s.active) {
            source.m_288197_(() -> Component.m_237115_("survival.heavy_bunker.status_off"), false);
            return 0;
        }
        // Only a player sender gets meter details; the console gets no message but still 1.
        if (source.m_81373_() instanceof ServerPlayer p) {
            source.m_288197_(() -> Component.m_237110_("survival.heavy_bunker.status",
                    data(p).m_128451_("Days"),
                    String.format("%.1f", thirst(p) / 2F),
                    radiation(p)), false);
        }
        // Thirst is halved and shown with one decimal, matching a ten-point display of the
        // 20-point meter.
        return 1;
    }

    // --------------------------------------------------------------- helpers

    private static void broadcast(ServerLevel level, Component message) {
        // Messages reach only eligible players, not creative or spectator ones.
        for (ServerPlayer p : survivors(level)) {
            p.m_5661_(message, true);
        }
    }

    /**
     * Shows a title and subtitle with timings of 10 ticks fade-in, 60 stay, 20 fade-out.
     */
    private static void title(ServerPlayer p, Component title, Component subtitle) {
        // Timings are sent before the text so they apply to this title.
        p.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(10, 60, 20));
        // Subtitle precedes the title so it is displayed together with the title.
        p.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(subtitle));
        p.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(title));
    }
}
