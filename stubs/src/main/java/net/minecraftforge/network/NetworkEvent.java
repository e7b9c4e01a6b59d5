// Stand-in for Forge's NetworkEvent (the context a message handler gets: sender and work queue).
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        /**
         * Holds only the sender; Forge's Context also gives the packet direction through
         * getDirection.
         */
        public Context(ServerPlayer sender) { this.sender = sender; }

        // the player who sent a server-bound message; null on the client side
        public ServerPlayer getSender() { return sender; }

        // the loopback is already on the game thread, so the work runs at once
        public void enqueueWork(Runnable work) { work.run(); }

        // nothing to acknowledge on a loopback
        public void setPacketHandled(boolean handled) {}
    }
}
