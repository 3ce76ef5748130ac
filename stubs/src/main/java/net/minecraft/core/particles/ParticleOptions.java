// Stand-in for Minecraft's ParticleOptions: plain, for running the mod outside the game.
package net.minecraft.core.particles;

public interface ParticleOptions {}
