// Stand-in for Minecraft's ServerPlayer: plain, for running the mod outside the game.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {}
