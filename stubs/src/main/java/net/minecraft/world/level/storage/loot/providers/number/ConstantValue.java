// Stand-in for Minecraft's ConstantValue: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.providers.number;

public class ConstantValue implements NumberProvider {}
