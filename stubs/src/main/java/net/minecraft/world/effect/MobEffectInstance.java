// Stand-in for Minecraft's MobEffectInstance: plain, for running the mod outside the game.
package net.minecraft.world.effect;

public class MobEffectInstance {}
