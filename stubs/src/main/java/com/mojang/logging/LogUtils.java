// Stand-in for Minecraft's LogUtils: plain, for running the mod outside the game.
package com.mojang.logging;

public class LogUtils {}
