// Stand-in for Minecraft's Inventory: plain, for running the mod outside the game.
package net.minecraft.world.entity.player;

public class Inventory implements net.minecraft.world.Container {}
