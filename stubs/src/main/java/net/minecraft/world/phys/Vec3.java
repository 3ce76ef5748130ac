// Stand-in for Minecraft's Vec3: plain, for running the mod outside the game.
package net.minecraft.world.phys;

public class Vec3 {}
