// Stand-in for Minecraft's InputConstants: plain, for running the mod outside the game.
package com.mojang.blaze3d.platform;

public class InputConstants { public enum Type { KEYSYM } }
