// Stand-in for Minecraft's Enemy: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public interface Enemy {}
