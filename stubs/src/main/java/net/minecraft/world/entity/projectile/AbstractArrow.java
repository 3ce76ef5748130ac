// Stand-in for Minecraft's AbstractArrow: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

public class AbstractArrow extends Projectile {}
