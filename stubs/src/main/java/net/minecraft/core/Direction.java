// Stand-in for Minecraft's Direction: plain, for running the mod outside the game.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_122429_() { return x; }
    public int m_122431_() { return z; }
    public static Direction m_122364_(double y) { return BY_2D[(int) Math.floor(y / 90.0D + 0.5D) & 3]; }
}
