// Stand-in for Minecraft's BlockHitResult: plain, for running the mod outside the game.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {}
