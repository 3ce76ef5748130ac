package com.taldator.AssaultExpansion.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Item of the plushie block; it can also be worn on the head as a curio.
 */
public class PlushieTaldatorItem extends BlockItem {

    public PlushieTaldatorItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
