// Stand-in for Minecraft's ElytraItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class ElytraItem extends Item { public ElytraItem(Properties p) { super(p); } }
