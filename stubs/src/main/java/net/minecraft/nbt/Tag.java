// Stand-in for Minecraft's Tag: plain, for running the mod outside the game.
package net.minecraft.nbt;

public interface Tag extends java.io.Serializable { Tag m_6426_(); }
