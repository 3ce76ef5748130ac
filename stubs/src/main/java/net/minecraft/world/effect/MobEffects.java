// Stand-in for Minecraft's MobEffects: plain, for running the mod outside the game.
package net.minecraft.world.effect;

public class MobEffects {}
