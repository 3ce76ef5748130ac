// Stand-in for Minecraft's Projectile: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

public class Projectile extends net.minecraft.world.entity.Entity {}
