// Stand-in for Minecraft's MinecraftServer (an integrated server: its levels, players, commands and loot tables).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final LootDataManager lootData = new LootDataManager();

    // An overworld and a nether, each a flat stone floor below y 64; the nether is hot.
    public MinecraftServer() {
        // Only these two levels exist, so m_129880_ gives null for the End, which Minecraft's
        // server has.
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        ServerLevel nether = new ServerLevel(this, Level.f_46429_);
        nether.biome = new Biome(2.0F);
        levels.put(Level.f_46429_, nether);
    }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public PlayerList m_6846_() { return playerList; }

    public Commands m_129892_() { return commands; }

    public LootDataManager m_278653_() { return lootData; }

    // Stub-side: one server tick. Each level ticks between its START and END level tick events,
    // then each player ticks between its START and END player tick events.
    public void tick() {
        // No ServerTickEvent is posted here; Forge posts one before and after the work of each
        // server tick.
        for (ServerLevel level : levels.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
            level.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        }
        for (ServerPlayer player : playerList.m_11314_()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }
}
