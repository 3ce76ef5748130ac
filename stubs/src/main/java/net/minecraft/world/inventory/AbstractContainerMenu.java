// Stand-in for Minecraft's AbstractContainerMenu: plain, for running the mod outside the game.
package net.minecraft.world.inventory;

public class AbstractContainerMenu { protected AbstractContainerMenu(int c) {} }
