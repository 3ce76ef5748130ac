// Stand-in for Minecraft's ItemLike: plain, for running the mod outside the game.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike { Item m_5456_(); }
