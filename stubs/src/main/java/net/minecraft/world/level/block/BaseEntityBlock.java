// Stand-in for Minecraft's BaseEntityBlock: plain, for running the mod outside the game.
package net.minecraft.world.level.block;

public class BaseEntityBlock extends Block implements net.minecraft.world.level.block.EntityBlock {}
