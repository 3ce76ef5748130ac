// Stand-in for Minecraft's EntityModelSet: plain, for running the mod outside the game.
package net.minecraft.client.model.geom;

public class EntityModelSet {}
