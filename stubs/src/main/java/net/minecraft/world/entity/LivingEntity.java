// Stand-in for Minecraft's LivingEntity: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {}
