// Stand-in for Goety's PlushieBlock: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.common.blocks.entities.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class PlushieBlock extends BaseEntityBlock {
    public PlushieBlock(int p) { super(Properties.m_284310_()); }
    public BlockEntity m_142194_(BlockPos p, BlockState s) { return new PlushieBlockEntity(p, s); }
}
