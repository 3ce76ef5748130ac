// Stand-in for Minecraft's ServerLevel: plain, for running the mod outside the game.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level implements net.minecraft.world.level.ServerLevelAccessor {}
