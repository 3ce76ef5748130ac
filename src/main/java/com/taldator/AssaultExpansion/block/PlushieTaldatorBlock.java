/*
 * Plushie block built on Goety's PlushieBlock that creates a Goety PlushieBlockEntity, starts its
 * animation and plays a squeeze sound when interacted with, and advances that animation from a
 * ticker. The single BLOCK instance is the object AssaultExpansion adds to the goety:plushie
 * type's block set.
 */
package com.taldator.AssaultExpansion.block;

import com.Polarice3.Goety.common.blocks.PlushieBlock;
import com.Polarice3.Goety.common.blocks.entities.PlushieBlockEntity;
import com.Polarice3.Goety.init.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class PlushieTaldatorBlock extends PlushieBlock {

    /**
     * Shared instance whose identity matters, since set membership is tested against this object
     * rather than against any equal block.
     */
    public static final PlushieTaldatorBlock BLOCK = new PlushieTaldatorBlock();

    public PlushieTaldatorBlock() {
        super(99);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // Reuses Goety's PlushieBlockEntity, so animation state lives in Goety's class rather than
        // in any class here.
        return new PlushieBlockEntity(blockPos, blockState);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // The instanceof check skips animating when the position holds no block entity or a
        // different kind; the sound and result below still follow.
        if (blockEntity instanceof PlushieBlockEntity plushie) {
            PlushieBlockEntity.startAnimating(plushie);
        }

        // Only the branch where level.f_46443_ is false plays PLUSHIE_SQUEEZE and returns CONSUME;
        // the other branch returns SUCCESS without sound.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            level.m_5594_(null, pos, ModSounds.PLUSHIE_SQUEEZE.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.CONSUME;
        }
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returned for every level, state and type with no null case, so it runs wherever the game
        // ticks this block's entity; the instanceof check limits animation to PlushieBlockEntity.
        return (world, pos, st, be) -> {
            if (be instanceof PlushieBlockEntity plushie) {
                PlushieBlockEntity.animation(plushie);
            }
        };
    }
}
