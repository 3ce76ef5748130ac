// Stand-in for Minecraft's ParticleTypes: plain, for running the mod outside the game.
package net.minecraft.core.particles;

public class ParticleTypes {}
