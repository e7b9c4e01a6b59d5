// Stand-in for Minecraft's Level (blocks, block entities, entities, time, weather and scheduled ticks of one dimension).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements BlockAndTintGetter {
    private static final ResourceKey<net.minecraft.core.Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_nether"));
    /**
     * Same limits in every dimension here; Minecraft takes them from the dimension type.
     */
    public static final int MIN_Y = -64, MAX_Y = 320, FLOOR_Y = 64;

    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource(0L);
    private final ResourceKey<Level> dimension;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final WorldBorder border = new WorldBorder();
    private final DamageSources damageSources = new DamageSources();
    // Stub-side state the host may read or set.
    public long gameTime, dayTime;
    public boolean raining;
    public Biome biome = new Biome(0.8F);
    public final List<SoundEvent> sounds = new ArrayList<>();

    protected record ScheduledTick(BlockPos pos, Block block, long due) {}

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public boolean m_5776_() { return f_46443_; }

    public RandomSource m_213780_() { return f_46441_; }

    public DamageSources m_269111_() { return damageSources; }

    public long m_46467_() { return gameTime; }

    public long m_46468_() { return dayTime; }

    public boolean m_46471_() { return raining; }

    /**
     * The biome is not checked here; in Minecraft some biomes get no rain.
     */
    public boolean m_46758_(BlockPos pos) { return raining && m_45527_(pos); }

    public Holder<Biome> m_204166_(BlockPos pos) { return () -> biome; }

    public WorldBorder m_6857_() { return border; }

    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y; }

    public boolean m_46805_(BlockPos pos) { return !m_151570_(pos) && border.m_61937_(pos); }

    public boolean m_7966_(Player player, BlockPos pos) { return border.m_61937_(pos); }

    // Unset positions: stone below y 64, air from there up.
    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : base(pos);
    }

    private static BlockState base(BlockPos pos) {
        return (pos.m_123342_() < FLOOR_Y && pos.m_123342_() >= MIN_Y ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    // Stub-side: called by a block's default onRemove.
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /**
     * The flags are ignored here; Minecraft uses them to choose neighbour updates and client sync.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos)) return false;
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state == base(pos)) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!f_46443_) old.m_60753_(this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null) {
            be.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            be = entityBlock.m_142194_(pos, state);
            if (be != null) blockEntities.put(pos, be);
        }
        if (!f_46443_) state.m_60696_(this, pos, old, false);
        return true;
    }

    /**
     * Always leaves air, even where a fluid stood; Minecraft leaves that fluid's block.
     */
    public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); }

    // When asked and the block has loot, drops what its table data/<ns>/loot_tables/blocks/<id>.json gives, or its
    // own item when no such table is on the classpath.
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && state.drops() && this instanceof ServerLevel server) {
            // Only the block state reaches the loot table here; Minecraft also passes the
            // position, tool, breaker and block entity.
            LootTable table = server.m_7654_().m_278653_().m_278676_(state.m_60734_().m_60589_());
            List<ItemStack> drops = table == LootTable.f_79105_ ? List.of(new ItemStack(state.m_60734_()))
                    : table.m_287195_(new LootParams.Builder(server).m_287286_(LootContextParams.f_81461_, state).m_287235_(LootContextParamSets.f_81421_));
            for (ItemStack stack : drops) Block.m_49840_(this, pos, stack);
        }
        // No break particles or sound here, and air replaces a fluid too, unlike Minecraft.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    // A tick already pending for the same block at the same position is not queued twice.
    public void m_186460_(BlockPos pos, Block block, int delay) {
        for (ScheduledTick tick : scheduledTicks) {
            if (tick.pos.equals(pos) && tick.block == block) return;
        }
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    // Entities of this level that are not removed.
    public List<Entity> entities() {
        return entities.stream().filter(e -> e.m_9236_() == this && !e.m_213877_()).toList();
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities().stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box))
                .map(type::cast).filter(filter).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only the event is kept; Minecraft plays it to nearby players other than the one given.
        sounds.add(sound);
    }

    public boolean m_45527_(BlockPos pos) {
        for (int y = pos.m_123342_() + 1; y < MAX_Y; y++) {
            // Any non-air block shades here, glass included; in Minecraft sky light passes glass.
            if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return false;
        }
        return true;
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // The type is ignored: all give one above the highest non-air block, while Minecraft's
        // types skip different blocks.
        int y = MAX_Y - 1;
        while (y >= MIN_Y && m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) y--;
        return new BlockPos(pos.m_123341_(), y + 1, pos.m_123343_());
    }

    // Sky light is 15 under open sky, else 0; block light falls by one per block from each source.
    public int m_45517_(LightLayer layer, BlockPos pos) {
        // No falloff from open sky here; covered spots get 0, where Minecraft lets sky light
        // spread in and fade.
        if (layer == LightLayer.SKY) return m_45527_(pos) ? 15 : 0;
        int light = 0;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            // Distance runs straight through blocks here; Minecraft's block light is stopped by
            // opaque ones.
            int d = Math.abs(p.m_123341_() - pos.m_123341_()) + Math.abs(p.m_123342_() - pos.m_123342_()) + Math.abs(p.m_123343_() - pos.m_123343_());
            light = Math.max(light, e.getValue().m_60791_() - d);
        }
        return light;
    }

    // Walks the ray in small steps; stops on a matching fluid or on any non-air, non-liquid block.
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from, to = context.to;
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05);
        Direction back = Direction.values()[0];
        double max = -1;
        for (Direction d : Direction.values()) {
            double along = -(d.stepX * dx + d.stepY * dy + d.stepZ * dz);
            if (along > max) { max = along; back = d; }
        }
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            Vec3 at = new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t);
            BlockPos pos = BlockPos.m_274446_(at);
            if (pos.equals(last)) continue;
            BlockState state = m_8055_(pos);
            FluidState fluid = state.m_60819_();
            boolean fluidHit = context.fluid == ClipContext.Fluid.ANY ? !fluid.m_76178_() : context.fluid == ClipContext.Fluid.SOURCE_ONLY && fluid.m_76170_();
            if (fluidHit || !state.m_60795_() && fluid.m_76178_()) {
                Direction face = back;
                for (Direction d : Direction.values()) {
                    if (pos.m_121945_(d).equals(last)) face = d;
                }
                return new BlockHitResult(at, face, pos, false);
            }
            last = pos;
        }
        return BlockHitResult.miss(to, back, BlockPos.m_274446_(to));
    }
}
