// Stand-in for Minecraft's MenuProvider: plain, for running the mod outside the game.
package net.minecraft.world;

public interface MenuProvider extends net.minecraft.world.inventory.MenuConstructor {}
