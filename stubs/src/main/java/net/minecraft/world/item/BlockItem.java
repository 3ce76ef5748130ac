// Stand-in for Minecraft's BlockItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block b, Properties p) { super(p); this.block = b; BY_BLOCK.put(b, this); }
    public Block m_40614_() { return block; }
}
