/*
 * Carries an entity id and a play flag over the network as an int followed by a boolean; the
 * buffer constructor must read them in the order encode writes them. handle passes both values to
 * MinisterBossMusicEvents.handleMusicPacket.
 */
package com.taldator.AssaultExpansion.network;

import com.taldator.AssaultExpansion.client.event.MinisterBossMusicEvents;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a client to start or stop the boss music of the Minister with the given entity id.
 */
public class MinisterMusicPacket {

    private final int entityId;
    private final boolean play;

    public MinisterMusicPacket(int entityId, boolean play) {
        this.entityId = entityId;
        this.play = play;
    }

    public MinisterMusicPacket(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.play = buf.readBoolean();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(play);
    }

    public static MinisterMusicPacket decode(FriendlyByteBuf buf) {
        return new MinisterMusicPacket(buf);
    }

    public static void handle(MinisterMusicPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // enqueueWork runs the lambda later on the main thread, where sound and entity state live,
        // and the packet is marked handled before that happens.
        context.enqueueWork(() -> MinisterBossMusicEvents.handleMusicPacket(msg.entityId, msg.play));
        context.setPacketHandled(true);
    }
}
