// Stand-in for Minecraft's ModelLayerLocation: plain, for running the mod outside the game.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public record ModelLayerLocation(ResourceLocation model, String layer) { public String toString() { return model + "#" + layer; } }
