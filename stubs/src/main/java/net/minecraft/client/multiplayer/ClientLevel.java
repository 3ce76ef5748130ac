// Stand-in for Minecraft's ClientLevel: plain, for running the mod outside the game.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {}
