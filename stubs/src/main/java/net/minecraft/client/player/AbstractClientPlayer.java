// Stand-in for Minecraft's AbstractClientPlayer: plain, for running the mod outside the game.
package net.minecraft.client.player;

public class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {}
