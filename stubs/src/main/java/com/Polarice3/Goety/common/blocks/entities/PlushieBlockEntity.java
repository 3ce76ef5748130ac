// Stand-in for Goety's PlushieBlockEntity: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.blocks.entities;

import com.Polarice3.Goety.common.blocks.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class PlushieBlockEntity extends BlockEntity {
    public int squeezeTime;

    public PlushieBlockEntity(BlockPos p, BlockState s) { super(ModBlocks.PLUSHIE_ENTITY.get(), p, s); }
    public static void startAnimating(PlushieBlockEntity p) { p.squeezeTime = 10; }
    public static void animation(PlushieBlockEntity p) { if (p.squeezeTime > 0) p.squeezeTime--; }
}
