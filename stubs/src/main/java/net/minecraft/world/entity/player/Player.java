// Stand-in for Minecraft's Player: plain, for running the mod outside the game.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {}
