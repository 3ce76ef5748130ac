// Stand-in for Minecraft's ItemEntity: plain, for running the mod outside the game.
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.world.entity.Entity {}
