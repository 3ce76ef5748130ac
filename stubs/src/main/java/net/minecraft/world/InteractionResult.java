// Stand-in for Minecraft's InteractionResult: plain, for running the mod outside the game.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS }
