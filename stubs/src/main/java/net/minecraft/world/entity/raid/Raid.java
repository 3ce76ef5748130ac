// Stand-in for Minecraft's Raid: plain, for running the mod outside the game.
package net.minecraft.world.entity.raid;

public class Raid {}
