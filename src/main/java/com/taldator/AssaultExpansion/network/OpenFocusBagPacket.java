/*
 * Empty request packet whose handler opens Goety's focus bag menu for the robe that
 * RobeUtil.getRobe finds. The FocusBagContainer is backed by that robe's FocusBagItemHandler, and
 * the screen title is the robe's m_41786_() text. Unlike the other packets here, encode is static
 * and takes the message as its first argument.
 */
package com.taldator.AssaultExpansion.network;

import com.Polarice3.Goety.client.inventory.container.FocusBagContainer;
import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import com.taldator.AssaultExpansion.utils.RobeUtil;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class OpenFocusBagPacket {
    public static void encode(OpenFocusBagPacket msg, FriendlyByteBuf buf) {
    }

    public static OpenFocusBagPacket decode(FriendlyByteBuf buf) {
        return new OpenFocusBagPacket();
    }

    public static void handle(OpenFocusBagPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The sender lookup and the screen opening both run inside the queued task; a null sender
        // or an empty robe result opens nothing.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                ItemStack robe = RobeUtil.getRobe(player);
                if (!robe.m_41619_()) {
                    // The factory captures this robe stack, so the container is built on the stack
                    // found when the packet arrived.
                    SimpleMenuProvider provider = new SimpleMenuProvider(
                            (id, inventory, p) -> new FocusBagContainer(id, inventory, FocusBagItemHandler.get(robe), robe),
                            robe.m_41786_());
                    // No extra data is written for the client-side menu.
                    NetworkHooks.openScreen(player, provider, buffer -> {
                    });
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
