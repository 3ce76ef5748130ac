// Stand-in for Minecraft's UniformGenerator: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.providers.number;

public class UniformGenerator implements NumberProvider {}
