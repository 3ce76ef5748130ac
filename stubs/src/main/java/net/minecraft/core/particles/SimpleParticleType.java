// Stand-in for Minecraft's SimpleParticleType: plain, for running the mod outside the game.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions { public SimpleParticleType(boolean o) {} }
