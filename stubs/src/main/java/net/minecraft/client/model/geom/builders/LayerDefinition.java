// Stand-in for Minecraft's LayerDefinition: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {}
