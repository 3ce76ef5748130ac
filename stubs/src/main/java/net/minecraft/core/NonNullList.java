// Stand-in for Minecraft's NonNullList: plain, for running the mod outside the game.
package net.minecraft.core;

public class NonNullList<E> extends java.util.AbstractList<E> {}
