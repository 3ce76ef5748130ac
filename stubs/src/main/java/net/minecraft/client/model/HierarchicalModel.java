// Stand-in for Minecraft's HierarchicalModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

public abstract class HierarchicalModel<E extends net.minecraft.world.entity.Entity> extends EntityModel<E> {}
