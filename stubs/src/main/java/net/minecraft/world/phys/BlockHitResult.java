// Stand-in for Minecraft's BlockHitResult: plain, for running the mod outside the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    public final Direction direction;
    public final BlockPos pos;
    public BlockHitResult(Direction direction, BlockPos pos) { this.direction = direction; this.pos = pos; }
}
