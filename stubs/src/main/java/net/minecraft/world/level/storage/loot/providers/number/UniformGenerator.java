// Stand-in for Minecraft's UniformGenerator: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.*;

public record UniformGenerator(float min, float max) implements NumberProvider {
    public static UniformGenerator m_165780_(float m, float ma) { return new UniformGenerator(m, ma); }
    public float m_142688_(LootContext c) { return min + c.random().m_188501_() * (max - min); }
    public int m_142683_(LootContext c) { int lo = Math.round(min), hi = Math.round(max); return lo >= hi ? lo : lo + c.random().m_188503_(hi - lo + 1); }
}
