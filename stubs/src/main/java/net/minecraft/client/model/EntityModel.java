// Stand-in for Minecraft's EntityModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {}
