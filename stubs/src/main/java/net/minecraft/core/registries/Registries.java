// Stand-in for Minecraft's Registries: plain, for running the mod outside the game.
package net.minecraft.core.registries;

public class Registries {}
