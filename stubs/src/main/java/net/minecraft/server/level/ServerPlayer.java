// Stand-in for Minecraft's ServerPlayer: plain, for running the mod outside the game.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayer(ServerLevel l) { super(l); l.server.m_6846_().players.add(this); l.m_7967_(this); }
}
