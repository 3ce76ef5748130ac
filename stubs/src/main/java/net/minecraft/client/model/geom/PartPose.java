// Stand-in for Minecraft's PartPose: plain, for running the mod outside the game.
package net.minecraft.client.model.geom;

public class PartPose {}
