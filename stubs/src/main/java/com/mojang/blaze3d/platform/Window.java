// Stand-in for Minecraft's Window: plain, for running the mod outside the game.
package com.mojang.blaze3d.platform;

public class Window {}
