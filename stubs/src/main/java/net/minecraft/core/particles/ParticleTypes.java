// Stand-in for Minecraft's ParticleTypes: plain, for running the mod outside the game.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123809_ = new SimpleParticleType(false), f_123792_ = new SimpleParticleType(false);
}
