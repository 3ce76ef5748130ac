// Stand-in for Forge's NetworkEvent: plain, for running the mod outside the game.
package net.minecraftforge.network;

import net.minecraft.server.level.*;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(ServerPlayer s) { this.sender = s; }

        public ServerPlayer getSender() { return sender; }
        public void enqueueWork(Runnable w) { w.run(); }
        public void setPacketHandled(boolean h) { packetHandled = h; }
    }
}
