// Stand-in for Minecraft's HeadedModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

public interface HeadedModel {}
