// Stand-in for Minecraft's PaintingVariant: plain, for running the mod outside the game.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
    public final int width, height;
    public PaintingVariant(int w, int h) { this.width = w; this.height = h; }
}
