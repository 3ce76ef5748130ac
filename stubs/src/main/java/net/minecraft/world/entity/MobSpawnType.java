// Stand-in for Minecraft's MobSpawnType: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public enum MobSpawnType { EVENT, MOB_SUMMONED, PATROL }
