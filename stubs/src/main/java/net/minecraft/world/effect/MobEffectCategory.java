// Stand-in for Minecraft's MobEffectCategory: plain, for running the mod outside the game.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
