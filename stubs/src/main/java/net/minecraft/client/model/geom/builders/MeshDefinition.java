// Stand-in for Minecraft's MeshDefinition: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {}
