// Stand-in for Minecraft's PatrollingMonster: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public class PatrollingMonster extends Monster {}
