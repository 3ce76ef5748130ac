// Stand-in for Minecraft's CompoundTag: plain, for running the mod outside the game.
package net.minecraft.nbt;

public class CompoundTag {}
