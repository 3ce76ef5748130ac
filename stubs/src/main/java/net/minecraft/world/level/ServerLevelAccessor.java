// Stand-in for Minecraft's ServerLevelAccessor: plain, for running the mod outside the game.
package net.minecraft.world.level;

public interface ServerLevelAccessor { net.minecraft.server.level.ServerLevel m_6018_(); boolean m_5776_(); }
