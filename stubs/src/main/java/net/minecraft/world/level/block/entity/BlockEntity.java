// Stand-in for Minecraft's BlockEntity: plain, for running the mod outside the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    public final BlockEntityType<?> type;

    public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { this.type = t; }
}
