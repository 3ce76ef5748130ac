// Stand-in for Minecraft's LootContext: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;

public record LootContext(RandomSource random, Player killerPlayer, int lootingLevel) {}
