// Stand-in for Minecraft's EntityHitResult: plain, for running the mod outside the game.
package net.minecraft.world.phys;

public class EntityHitResult extends HitResult {}
