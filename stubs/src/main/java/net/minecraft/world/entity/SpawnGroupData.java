// Stand-in for Minecraft's SpawnGroupData: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public class SpawnGroupData {}
