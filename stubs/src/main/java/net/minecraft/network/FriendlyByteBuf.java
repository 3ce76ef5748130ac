// Stand-in for Minecraft's FriendlyByteBuf: plain, for running the mod outside the game.
package net.minecraft.network;

public class FriendlyByteBuf {}
