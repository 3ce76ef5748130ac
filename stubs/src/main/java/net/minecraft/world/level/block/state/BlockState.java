// Stand-in for Minecraft's BlockState: plain, for running the mod outside the game.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block) { public Block m_60734_() { return block; } }
