// Stand-in for Minecraft's PlayerModelPart: plain, for running the mod outside the game.
package net.minecraft.world.entity.player;

public enum PlayerModelPart { JACKET }
