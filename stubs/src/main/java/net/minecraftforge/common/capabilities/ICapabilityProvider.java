// Stand-in for Forge's ICapabilityProvider: plain, for running the mod outside the game.
package net.minecraftforge.common.capabilities;

public interface ICapabilityProvider {}
