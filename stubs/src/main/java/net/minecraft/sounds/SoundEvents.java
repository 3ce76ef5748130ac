// Stand-in for Minecraft's SoundEvents: plain, for running the mod outside the game.
package net.minecraft.sounds;

public class SoundEvents {}
