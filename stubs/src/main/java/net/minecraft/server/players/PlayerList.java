// Stand-in for Minecraft's PlayerList (the players on the server).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_11314_() { return players; }

    // Stub-side: the player joins the server and its level.
    public void add(ServerPlayer player) {
        players.add(player);
        player.m_9236_().m_7967_(player);
    }

    public void m_240416_(Component message, boolean overlay) {
        for (ServerPlayer player : List.copyOf(players)) player.m_5661_(message, overlay);
    }
}
