// Stand-in for Minecraft's Attributes: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {}
