// Stand-in for Forge's SimpleChannel: a loopback that encodes each message into bytes, decodes it and runs its handler.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    // the server-side player of the local client; null while the client is in no world (nothing is connected)
    public static Supplier<ServerPlayer> localPlayer = () -> null;

    private record Entry<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Entry<?>> byType = new HashMap<>();
    private final Map<Integer, Entry<?>> byId = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /**
     * Returns nothing here; Forge's registerMessage returns a handler object.
     */
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Entry<M> e = new Entry<>(id, type, encoder, decoder, handler);
        if (byId.putIfAbsent(id, e) != null) throw new IllegalArgumentException("Duplicate message id " + id + " on " + name);
        byType.put(type, e);
    }

    // client to server: the sender is the local player; dropped when the client has no world
    public <M> void sendToServer(M message) {
        ServerPlayer player = localPlayer.get();
        if (player != null) deliver(message, player);
    }

    // server to client: only the local player has a client here; messages to other players are dropped
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        ServerPlayer player = localPlayer.get();
        if (player != null && player == target.player()) deliver(message, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Entry<M> out = (Entry<M>) byType.get(message.getClass());
        if (out == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(out.id);
        out.encoder.accept(message, buf);
        Entry<Object> in = (Entry<Object>) byId.get(buf.m_130242_());
        Object decoded = in.decoder.apply(buf);
        if (buf.readableBytes() != 0) throw new IllegalStateException("Message " + in.type + " left " + buf.readableBytes() + " bytes unread");
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // The handler runs inside the send call, on the sender's thread; in Forge it runs later on
        // the receiver's network thread once the packet arrives.
        in.handler.accept(decoded, () -> context);
    }
}
