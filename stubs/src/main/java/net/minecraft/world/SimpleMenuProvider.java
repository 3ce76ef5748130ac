// Stand-in for Minecraft's SimpleMenuProvider: plain, for running the mod outside the game.
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public record SimpleMenuProvider(MenuConstructor menu, Component title) implements MenuProvider {
    public Component m_5446_() { return title; }
    public AbstractContainerMenu m_7208_(int i, Inventory in, Player p) { return menu.m_7208_(i, in, p); }
}
