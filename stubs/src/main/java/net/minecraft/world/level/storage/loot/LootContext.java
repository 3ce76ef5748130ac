// Stand-in for Minecraft's LootContext: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LootContext {
    public final RandomSource random;
    public final Entity thisEntity;
    public final Player killerPlayer;
    public final int lootingLevel;

    public LootContext(RandomSource random, Entity thisEntity, Player killerPlayer, int lootingLevel) { this.random = random; this.thisEntity = thisEntity; this.killerPlayer = killerPlayer; this.lootingLevel = lootingLevel; }
}
