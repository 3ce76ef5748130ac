// Stand-in for Minecraft's BuiltInRegistries: plain, for running the mod outside the game.
package net.minecraft.core.registries;

public class BuiltInRegistries {}
