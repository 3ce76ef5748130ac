// Stand-in for Minecraft's ServerPlayer: plain, for running the mod outside the game.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayer(ServerLevel level) { super(level); level.server.m_6846_().players.add(this); level.m_7967_(this); }
}
