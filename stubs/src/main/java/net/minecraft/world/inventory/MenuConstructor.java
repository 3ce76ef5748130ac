// Stand-in for Minecraft's MenuConstructor: plain, for running the mod outside the game.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public interface MenuConstructor { AbstractContainerMenu m_7208_(int i, Inventory in, Player p); }
