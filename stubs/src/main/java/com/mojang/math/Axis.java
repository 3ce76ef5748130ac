// Stand-in for Minecraft's Axis: plain, for running the mod outside the game.
package com.mojang.math;

public interface Axis {}
