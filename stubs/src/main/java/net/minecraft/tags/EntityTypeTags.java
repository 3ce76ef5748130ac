// Stand-in for Minecraft's EntityTypeTags: plain, for running the mod outside the game.
package net.minecraft.tags;

public class EntityTypeTags {}
