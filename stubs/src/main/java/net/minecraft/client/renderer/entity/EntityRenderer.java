// Stand-in for Minecraft's EntityRenderer: plain, for running the mod outside the game.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> { protected EntityRenderer(EntityRendererProvider.Context c) {} }
