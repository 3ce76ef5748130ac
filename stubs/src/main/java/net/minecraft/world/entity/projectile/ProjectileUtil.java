// Stand-in for Minecraft's ProjectileUtil: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

public class ProjectileUtil {}
