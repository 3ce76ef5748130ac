// Stand-in for Minecraft's LocalPlayer: plain, for running the mod outside the game.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {}
