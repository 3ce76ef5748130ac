// Stand-in for Minecraft's LootItemCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition extends Predicate<LootContext> { interface Builder { LootItemCondition m_6409_(); } }
