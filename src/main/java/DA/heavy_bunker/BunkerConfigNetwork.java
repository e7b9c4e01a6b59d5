/*
 * Carries the bunker settings between client and server over one versioned channel. A client sends
 * Request or Update to the server. The server answers with a Snapshot holding the stored values
 * from BunkerSettings.read, the sender's m_20310_(2) result as the editable flag, and a status
 * code. On the client, Snapshot is handed on to BunkerConfigClient.receive. register must run
 * before any packet is sent, because it binds each record's codec and handler to its
 * discriminator.
 */
package DA.heavy_bunker;

import DA.heavy_bunker.client.BunkerConfigClient;
import DA.heavy_bunker.survival.SurvivalSync;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class BunkerConfigNetwork {

    /**
     * Both acceptance predicates compare against this same string, so a peer reporting another
     * version is refused. The packet layout depends on BunkerSettings.ALL.size(), so changing that
     * list goes with changing this string.
     */
    private static final String VERSION = "4";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("heavy_bunker", "settings"),
            () -> VERSION,
            VERSION::equals,
            VERSION::equals
    );

    private BunkerConfigNetwork() {}

    public record Request() {
        private static void handle(Request msg, Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context c = context.get();
            // The reply is built inside queued work rather than on the network thread. A null
            // sender ends the work with no answer at all.
            c.enqueueWork(() -> {
                ServerPlayer player = c.getSender();
                if (player != null) send(player, 0);
            });
            c.setPacketHandled(true);
        }
    }

    public record Update(double[] values) {
        private static void encode(Update msg, FriendlyByteBuf buf) {
            // values must hold exactly BunkerSettings.ALL.size() entries, because no length prefix
            // is written and decode reads back that many doubles.
            for (double value : msg.values) buf.writeDouble(value);
        }

        private static Update decode(FriendlyByteBuf buf) {
            double[] values = new double[BunkerSettings.ALL.size()];
            for (int i = 0; i < values.length; i++) values[i] = buf.readDouble();
            return new Update(values);
        }

        private static void handle(Update msg, Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context c = context.get();
            // The checks run in order: failing m_20310_(2) answers status 2, then a failed
            // BunkerSettings.valid answers status 3, and only then does save run and status 1
            // follow. Each of these three outcomes replies with a fresh Snapshot of the stored
            // values.
            c.enqueueWork(() -> {
                ServerPlayer player = c.getSender();
                if (player == null) return;
                if (!player.m_20310_(2)) {
                    send(player, 2);
                    return;
                }
                if (!BunkerSettings.valid(msg.values)) {
                    send(player, 3);
                    return;
                }
                BunkerSettings.save(msg.values);
                send(player, 1);
            });
            c.setPacketHandled(true);
        }
    }

    public record Snapshot(double[] values, boolean editable, int status) {
        private static void encode(Snapshot msg, FriendlyByteBuf buf) {
            for (double value : msg.values) buf.writeDouble(value);
            buf.writeBoolean(msg.editable);
            // The status is written after the doubles and the boolean, and decode must read the
            // fields in that same order.
            buf.m_130130_(msg.status);
        }

        private static Snapshot decode(FriendlyByteBuf buf) {
            double[] values = new double[BunkerSettings.ALL.size()];
            for (int i = 0; i < values.length; i++) values[i] = buf.readDouble();
            // Java evaluates arguments left to right, so readBoolean runs before m_130242_,
            // matching the encode order.
            return new Snapshot(values, buf.readBoolean(), buf.m_130242_());
        }

        private static void handle(Snapshot msg, Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context c = context.get();
            // DistExecutor runs the client-only BunkerConfigClient call only on the client dist.
            // The nested supplier keeps that call out of reach elsewhere.
            c.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(
                    Dist.CLIENT,
                    () -> () -> BunkerConfigClient.receive(msg)
            ));
            c.setPacketHandled(true);
        }
    }

    public static void register() {
        // Discriminators 0, 1, 2 and 4 are used. Request carries no payload, so its encoder writes
        // nothing and its decoder builds an empty record.
        CHANNEL.registerMessage(0, Request.class, (msg, buf) -> {}, buf -> new Request(), Request::handle);
        CHANNEL.registerMessage(1, Snapshot.class, Snapshot::encode, Snapshot::decode, Snapshot::handle);
        CHANNEL.registerMessage(2, Update.class, Update::encode, Update::decode, Update::handle);
        CHANNEL.registerMessage(4, SurvivalSync.class, SurvivalSync::encode, SurvivalSync::decode, SurvivalSync::handle);
    }

    public static void request() {
        CHANNEL.sendToServer(new Request());
    }

    public static void update(double[] values) {
        CHANNEL.sendToServer(new Update(values));
    }

    // Status: 0 = sync, 1 = applied, 2 = permission denied, 3 = invalid values.
    private static void send(ServerPlayer player, int status) {
        // The snapshot is read after any save and recomputes the editable flag per reply. For
        // example, an Update from a player failing m_20310_(2) gets status 2 with editable false
        // and the unchanged values.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new Snapshot(BunkerSettings.read(), player.m_20310_(2), status));
    }
}
