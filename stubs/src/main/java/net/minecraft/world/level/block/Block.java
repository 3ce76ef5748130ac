// Stand-in for Minecraft's Block: plain, for running the mod outside the game.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    /**
     * Properties is ignored in this stub, whereas in Minecraft it sets behaviour such as collision
     * and strength.
     */
    public Block(Properties p) {}
    public BlockState m_49966_() { return defaultState; }
    public Item m_5456_() { return Item.m_41439_(this); }
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hi) { return InteractionResult.PASS; }

    public static class Properties { public static Properties m_284310_() { return new Properties(); } }
}
