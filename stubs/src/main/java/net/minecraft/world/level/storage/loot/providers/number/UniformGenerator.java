// Stand-in for Minecraft's UniformGenerator: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    public final float min, max;

    private UniformGenerator(float min, float max) { this.min = min; this.max = max; }
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }
    @Override public float m_142688_(LootContext ctx) { return min + ctx.random.m_188501_() * (max - min); }
    @Override public int m_142683_(LootContext ctx) { int lo = Math.round(min), hi = Math.round(max); return lo >= hi ? lo : lo + ctx.random.m_188503_(hi - lo + 1); }
}
