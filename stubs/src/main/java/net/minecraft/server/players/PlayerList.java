// Stand-in for Minecraft's PlayerList: plain, for running the mod outside the game.
package net.minecraft.server.players;

public class PlayerList {}
