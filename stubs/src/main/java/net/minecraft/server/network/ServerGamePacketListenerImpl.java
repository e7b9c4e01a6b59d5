// Stand-in for Minecraft's ServerGamePacketListenerImpl (a player's connection; records every packet sent).
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    // Stub-side: the packets sent to the player, in order.
    public final List<Packet<?>> sent = new ArrayList<>();

    public void m_9829_(Packet<?> packet) {
        sent.add(packet);
    }
}
