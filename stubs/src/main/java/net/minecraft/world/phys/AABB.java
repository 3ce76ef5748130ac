// Stand-in for Minecraft's AABB: plain, for running the mod outside the game.
package net.minecraft.world.phys;

public class AABB {}
