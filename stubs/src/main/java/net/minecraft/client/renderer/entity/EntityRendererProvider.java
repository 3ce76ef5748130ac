// Stand-in for Minecraft's EntityRendererProvider: plain, for running the mod outside the game.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {}
