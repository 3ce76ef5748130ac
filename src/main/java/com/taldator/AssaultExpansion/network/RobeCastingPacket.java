/*
 * Packet carrying a casting flag and a cast duration, written as a boolean and then an int. Its
 * handler passes both values to RobeCastingClient.setCasting.
 */
package com.taldator.AssaultExpansion.network;

import com.taldator.AssaultExpansion.client.event.RobeCastingClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class RobeCastingPacket {

    private final boolean casting;
    private final int castDuration;

    public RobeCastingPacket(boolean casting, int castDuration) {
        this.casting = casting;
        this.castDuration = castDuration;
    }

    /**
     * Reads must follow encode's order, boolean first and then int, or the two values are misread.
     */
    public RobeCastingPacket(FriendlyByteBuf buf) {
        this.casting = buf.readBoolean();
        this.castDuration = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(casting);
        buf.writeInt(castDuration);
    }

    public static RobeCastingPacket decode(FriendlyByteBuf buf) {
        return new RobeCastingPacket(buf);
    }

    public static void handle(RobeCastingPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The update is queued onto the main thread before RobeCastingClient's state is changed.
        context.enqueueWork(() -> {
            RobeCastingClient.setCasting(msg.casting, msg.castDuration);
        });
        context.setPacketHandled(true);
    }
}
