// Stand-in for Minecraft's ServerLevelAccessor: plain, for running the mod outside the game.
package net.minecraft.world.level;

public interface ServerLevelAccessor {}
