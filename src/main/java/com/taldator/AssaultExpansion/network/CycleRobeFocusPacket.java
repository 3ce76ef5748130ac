/*
 * Empty request packet that, on the server thread, moves the robe's CurrentFocus to the next
 * occupied slot of its focus bag. The player then gets a message naming the new focus, and a
 * SyncRobeFocusPacket carrying that focus is sent back to the same player. The packet has no
 * payload, so encode and the buffer constructor read and write nothing.
 */
package com.taldator.AssaultExpansion.network;

import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import com.taldator.AssaultExpansion.init.ModNetwork;
import com.taldator.AssaultExpansion.utils.RobeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class CycleRobeFocusPacket {

    public CycleRobeFocusPacket() {
    }

    public CycleRobeFocusPacket(FriendlyByteBuf buf) {
    }

    public void encode(FriendlyByteBuf buf) {
    }

    public static CycleRobeFocusPacket decode(FriendlyByteBuf buf) {
        return new CycleRobeFocusPacket(buf);
    }

    public static void handle(CycleRobeFocusPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // Queued so the tag change and the reply run on the server's main thread rather than the
        // network thread.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            ItemStack robe = RobeUtil.getRobe(player);
            if (robe.m_41619_()) return;

            FocusBagItemHandler handler = FocusBagItemHandler.get(robe);
            // Only occupied slot indices are collected, so empty gaps in the bag are skipped while
            // cycling.
            List<Integer> nonEmptySlots = new ArrayList<>();
            for (int i = 0; i < handler.getSlots(); i++) {
                if (!handler.getStackInSlot(i).m_41619_()) {
                    nonEmptySlots.add(i);
                }
            }

            if (nonEmptySlots.isEmpty()) return;

            int currentSlot = robe.m_41784_().m_128451_("CurrentFocus");
            // With occupied slots [0, 2, 5] and CurrentFocus 2, the index is 1, the next index is
            // 2 and the next slot is 5; from 5 the modulo wraps back to slot 0.
            int currentIndex = nonEmptySlots.indexOf(currentSlot);
            // A stored slot that is not in the list, such as 3 in [0, 2, 5], restarts at index 0,
            // so the pick becomes slot 2, the second occupied slot.
            if (currentIndex == -1) {
                currentIndex = 0;
            }

            int nextIndex = (currentIndex + 1) % nonEmptySlots.size();
            int nextSlot = nonEmptySlots.get(nextIndex);

            robe.m_41784_().m_128405_("CurrentFocus", nextSlot);
            ItemStack nextFocus = handler.getStackInSlot(nextSlot);
            player.m_5661_(Component.m_237115_("message.assault_expansion.robe_focus").m_7220_(nextFocus.m_41786_()), true);

            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                    new SyncRobeFocusPacket(nextFocus));
        });
        // Marked handled right after queueing, before the queued work has run.
        context.setPacketHandled(true);
    }
}
