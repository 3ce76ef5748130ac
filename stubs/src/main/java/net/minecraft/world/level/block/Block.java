// Stand-in for Minecraft's Block: plain, for running the mod outside the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties p) {}
    public BlockState m_49966_() { return defaultState; }
    @Override public Item m_5456_() { return Item.m_41439_(this); }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
    }
}
