// Stand-in for Minecraft's Blocks: plain, for running the mod outside the game.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Blocks {
    public static final Block f_50493_ = BuiltInRegistries.BLOCK.register(new ResourceLocation("dirt"), new Block(Block.Properties.m_284310_()));
}
