// Stand-in for Minecraft's ServerLevel (a level on the server: its tick, saved data and players).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    public MinecraftServer m_7654_() { return server; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public List<ServerPlayer> m_6907_() {
        return entities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    // Normal difficulty everywhere.
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(2.0F); }

    public void m_8615_(long time) { dayTime = time; }

    // Stub-side: one level tick. Time advances; due scheduled ticks run (in due order) when the
    // block there is still the one that scheduled them; random-ticking blocks get a random tick
    // at 3 in 4096 per tick; entities other than players tick and removed ones are dropped.
    public void tick() {
        // Day time always advances by one here; Minecraft advances it only while the
        // doDaylightCycle rule is on.
        gameTime++;
        dayTime++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime)
                .sorted(Comparator.comparingLong(ScheduledTick::due)).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos());
            if (state.m_60713_(tick.block())) state.m_222963_(this, tick.pos(), f_46441_);
        }
        for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
            BlockState state = m_8055_(pos);
            if (state.m_60823_() && f_46441_.m_188503_(4096) < 3) state.m_222972_(this, pos, f_46441_);
        }
        for (Entity entity : entities()) {
            if (!(entity instanceof Player)) entity.m_8119_();
        }
        entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
    }
}
