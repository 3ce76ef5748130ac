// Stand-in for Minecraft's BlockHitResult: plain, for running the mod outside the game.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult { public BlockHitResult(Direction d, BlockPos p) {} }
