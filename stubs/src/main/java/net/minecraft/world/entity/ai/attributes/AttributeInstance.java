// Stand-in for Minecraft's AttributeInstance: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {}
