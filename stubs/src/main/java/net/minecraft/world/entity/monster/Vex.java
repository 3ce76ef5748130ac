// Stand-in for Minecraft's Vex: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public class Vex extends Monster {}
