// Stand-in for Minecraft's LookControl: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.control;

public class LookControl {}
