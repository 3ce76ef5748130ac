// Stand-in for Minecraft's PaintingVariant: plain, for running the mod outside the game.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {}
