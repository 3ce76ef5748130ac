// Stand-in for Minecraft's ArmorItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class ArmorItem extends Item {}
