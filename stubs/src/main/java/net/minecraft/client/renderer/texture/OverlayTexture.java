// Stand-in for Minecraft's OverlayTexture: plain, for running the mod outside the game.
package net.minecraft.client.renderer.texture;

public class OverlayTexture { public static final int f_118083_ = 10 << 16; }
