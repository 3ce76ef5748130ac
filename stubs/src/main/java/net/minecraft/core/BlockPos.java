// Stand-in for Minecraft's BlockPos: plain, for running the mod outside the game.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7918_(int d, int dy, int dz) { return new BlockPos(x + d, y + dy, z + dz); }
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
}
