// Stand-in for Minecraft's Abilities: plain, for running the mod outside the game.
package net.minecraft.world.entity.player;

public class Abilities { public boolean f_35937_; }
