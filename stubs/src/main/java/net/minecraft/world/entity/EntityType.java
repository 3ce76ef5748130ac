// Stand-in for Minecraft's EntityType: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {}
