// Stand-in for Minecraft's OwnableEntity: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public interface OwnableEntity { LivingEntity m_269323_(); }
