// Stand-in for Minecraft's ParticleType: plain, for running the mod outside the game.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {}
