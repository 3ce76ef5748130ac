// Stand-in for Minecraft's MobEffect: plain, for running the mod outside the game.
package net.minecraft.world.effect;

public class MobEffect {}
