// Stand-in for Forge's SimpleChannel: plain, for running the mod outside the game.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.network.*;

// A loopback connection.
public class SimpleChannel {
    private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Message<?>> byClass = new HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> m = new Message<>(id, encoder, decoder, handler);
        byId.put(id, m);
        byClass.put(type, m);
    }

    // Sent by the server's player with the client player's UUID.
    public <M> void sendToServer(M msg) {
        // Delivery happens at once on the calling thread, not over a connection; with no server
        // player matching the client's UUID the message is dropped.
        if (StandInLauncher.dist != Dist.CLIENT || StandInHost.server == null || Minecraft.m_91087_().f_91074_ == null) return;
        UUID id = Minecraft.m_91087_().f_91074_.m_20148_();
        StandInHost.server.m_6846_().m_11314_().stream().filter(p -> p.m_20148_().equals(id)).findFirst().ifPresent(p -> deliver(msg, p));
    }

    // Only the connected client's player gets it.
    public <M> void send(PacketDistributor.PacketTarget target, M msg) {
        if (StandInLauncher.dist != Dist.CLIENT || Minecraft.m_91087_().f_91074_ == null) return;
        // Messages for any other player are dropped rather than sent.
        if (target.player().m_20148_().equals(Minecraft.m_91087_().f_91074_.m_20148_())) deliver(msg, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        Message<M> out = (Message<M>) byClass.get(msg.getClass());
        buf.writeByte(out.id);
        out.encoder.accept(msg, buf);
        Message<Object> in = (Message<Object>) byId.get(buf.readByte() & 255);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        in.handler.accept(in.decoder.apply(buf), () -> context);
    }
}
