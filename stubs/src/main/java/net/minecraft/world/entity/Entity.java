// Stand-in for Minecraft's Entity: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public class Entity {}
