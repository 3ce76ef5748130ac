// Stand-in for Minecraft's DamageTypeTags: plain, for running the mod outside the game.
package net.minecraft.tags;

public class DamageTypeTags {}
