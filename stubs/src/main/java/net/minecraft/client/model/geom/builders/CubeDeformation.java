// Stand-in for Minecraft's CubeDeformation: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {}
