// Stand-in for Minecraft's Mob: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {}
