/*
 * An empty message: nothing is read or written, so its arrival alone is the signal, and handle
 * schedules on the main thread a RobeSpellServerEvents.stopCasting call for the player who sent
 * it.
 */
package com.taldator.AssaultExpansion.network;

import com.taldator.AssaultExpansion.event.RobeSpellServerEvents;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when the cast key is released; the server ends the sender's robe cast.
 */
public class StopRobeSpellPacket {
    public StopRobeSpellPacket() {}

    public StopRobeSpellPacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public static StopRobeSpellPacket decode(FriendlyByteBuf buf) {
        return new StopRobeSpellPacket(buf);
    }

    public static void handle(StopRobeSpellPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // getSender is null when the packet did not come over a player's connection, as on a
            // receiving client, and then nothing is stopped.
            if (player != null) {
                RobeSpellServerEvents.stopCasting(player);
            }
        });
        context.setPacketHandled(true);
    }
}
