// Stand-in for Minecraft's InteractionResultHolder: plain, for running the mod outside the game.
package net.minecraft.world;

public class InteractionResultHolder<T> {}
