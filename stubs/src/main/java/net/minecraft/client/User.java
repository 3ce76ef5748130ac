// Stand-in for Minecraft's User: plain, for running the mod outside the game.
package net.minecraft.client;

public record User(String name) { public String m_92546_() { return name; } }
