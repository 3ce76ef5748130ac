// Stand-in for Minecraft's MultiBufferSource: plain, for running the mod outside the game.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
