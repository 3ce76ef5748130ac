// Stand-in for Minecraft's OwnableEntity: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public interface OwnableEntity {}
