// Stand-in for Minecraft's RenderType: plain, for running the mod outside the game.
package net.minecraft.client.renderer;

public class RenderType {}
