// Stand-in for Goety's PlushieBlockEntity: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.blocks.entities;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// A squeeze lasts 10 ticks; squeezeTime counts them down.
public class PlushieBlockEntity extends BlockEntity {
    public int squeezeTime;

    public PlushieBlockEntity(BlockPos pos, BlockState state) { super(ModBlocks.PLUSHIE_ENTITY.get(), pos, state); }
    public static void startAnimating(PlushieBlockEntity plushie) { plushie.squeezeTime = 10; }
    public static void animation(PlushieBlockEntity plushie) { if (plushie.squeezeTime > 0) plushie.squeezeTime--; }
}
