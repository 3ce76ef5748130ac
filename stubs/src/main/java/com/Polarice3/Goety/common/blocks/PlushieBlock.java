// Stand-in for Goety's PlushieBlock: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.common.blocks.entities.PlushieBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PlushieBlock extends BaseEntityBlock {
    public final int plushieType;

    public PlushieBlock(int plushieType) { super(Properties.m_284310_()); this.plushieType = plushieType; }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new PlushieBlockEntity(pos, state); }
}
