// Stand-in for Minecraft's PlayerModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends HumanoidModel<T> {}
