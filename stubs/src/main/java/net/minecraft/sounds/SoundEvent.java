// Stand-in for Minecraft's SoundEvent: plain, for running the mod outside the game.
package net.minecraft.sounds;

public class SoundEvent {}
