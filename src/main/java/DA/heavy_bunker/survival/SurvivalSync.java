/*
 * A network message carrying the HUD's survival values from server to client. encode and decode
 * must read and write the six fields in the same order. handle queues the work onto the main
 * thread and passes the message to SurvivalHud only on the client side.
 */
package DA.heavy_bunker.survival;

import DA.heavy_bunker.client.SurvivalHud;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** 生存数据同步包：下发 HUD 所需的生存数值。 */
public record SurvivalSync(boolean active, float thirst, int radiation, int daysSurvived, boolean horde, int worldDay) {
    /**
     * The ints go through m_130130_ and come back through m_130242_. Reordering any write here
     * without changing decode corrupts every field after it.
     */
    public static void encode(SurvivalSync msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.active);
        buf.writeFloat(msg.thirst);
        buf.m_130130_(msg.radiation);
        buf.m_130130_(msg.daysSurvived);
        buf.writeBoolean(msg.horde);
        buf.m_130130_(msg.worldDay);
    }

    public static SurvivalSync decode(FriendlyByteBuf buf) {
        // Argument order mirrors encode exactly: active, thirst, radiation, daysSurvived, horde,
        // worldDay.
        return new SurvivalSync(buf.readBoolean(), buf.readFloat(), buf.m_130242_(), buf.m_130242_(), buf.readBoolean(), buf.m_130242_());
    }

    public static void handle(SurvivalSync msg, Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();
        // Work runs on the main thread, and the client-only call keeps SurvivalHud from being
        // loaded on a dedicated server.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> SurvivalHud.receive(msg)));
        // Marks the message handled as soon as the work is queued, before the HUD update itself
        // runs.
        ctx.setPacketHandled(true);
    }
}
