// Stand-in for Minecraft's ConstantValue: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.*;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float v) { return new ConstantValue(v); }
    public float m_142688_(LootContext c) { return value; }
}
