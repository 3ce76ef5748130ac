// Stand-in for Minecraft's EntitySelector: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public class EntitySelector {}
