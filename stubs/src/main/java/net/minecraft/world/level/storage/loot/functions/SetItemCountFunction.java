// Stand-in for Minecraft's SetItemCountFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

public class SetItemCountFunction implements LootItemFunction {}
