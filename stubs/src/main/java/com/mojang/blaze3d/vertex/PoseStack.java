// Stand-in for Minecraft's PoseStack: plain, for running the mod outside the game.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
