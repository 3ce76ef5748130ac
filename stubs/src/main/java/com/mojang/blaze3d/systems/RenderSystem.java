// Stand-in for Minecraft's RenderSystem: plain, for running the mod outside the game.
package com.mojang.blaze3d.systems;

public class RenderSystem {}
