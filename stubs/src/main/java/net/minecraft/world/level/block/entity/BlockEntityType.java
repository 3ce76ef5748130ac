// Stand-in for Minecraft's BlockEntityType: plain, for running the mod outside the game.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    // Must stay the first Set field: the mod replaces it by reflection.
    private Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> f, Set<Block> v) { this.validBlocks = v; }
    public boolean m_155262_(BlockState s) { return validBlocks.contains(s.m_60734_()); }

    public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pos, BlockState state); }
}
