// Stand-in for Minecraft's HumanoidModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends EntityModel<T> implements HeadedModel {}
