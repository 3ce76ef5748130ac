// Stand-in for Minecraft's NumberProvider: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.*;

public interface NumberProvider {
    float m_142688_(LootContext c);
    default int m_142683_(LootContext c) { return Math.round(m_142688_(c)); }
}
