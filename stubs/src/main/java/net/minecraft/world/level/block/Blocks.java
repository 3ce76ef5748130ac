// Stand-in for Minecraft's Blocks: plain, for running the mod outside the game.
package net.minecraft.world.level.block;

public class Blocks {}
