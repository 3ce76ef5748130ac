// Stand-in for Minecraft's Raider: plain, for running the mod outside the game.
package net.minecraft.world.entity.raid;

public class Raider extends net.minecraft.world.entity.monster.PatrollingMonster {}
