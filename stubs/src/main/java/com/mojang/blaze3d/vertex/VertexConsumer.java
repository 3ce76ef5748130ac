// Stand-in for Minecraft's VertexConsumer: plain, for running the mod outside the game.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
