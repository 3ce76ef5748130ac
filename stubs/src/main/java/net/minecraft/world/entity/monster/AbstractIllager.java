// Stand-in for Minecraft's AbstractIllager: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public class AbstractIllager extends net.minecraft.world.entity.raid.Raider {}
