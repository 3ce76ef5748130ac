/*
 * A client-bound message carrying one item stack, the robe's current focus. The stack is written
 * and read with the buffer's item codec. On arrival it is handed to RobeFocusHud on the client
 * main thread, so the HUD shows the focus the server last sent.
 */
package com.taldator.AssaultExpansion.network;

import com.taldator.AssaultExpansion.client.event.RobeFocusHud;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SyncRobeFocusPacket {

    private final ItemStack focus;

    public SyncRobeFocusPacket(ItemStack focus) {
        this.focus = focus;
    }

    // ---------- Кодек ----------
    public SyncRobeFocusPacket(FriendlyByteBuf buf) {
        this.focus = buf.readItem();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeItem(focus);
    }

    public static SyncRobeFocusPacket decode(FriendlyByteBuf buf) {
        return new SyncRobeFocusPacket(buf);
    }

    // ---------- Хендлер ----------
    public static void handle(SyncRobeFocusPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            // Выполняется на клиенте
            RobeFocusHud.setCurrentFocus(msg.focus);
        });
        context.setPacketHandled(true);
    }
}
