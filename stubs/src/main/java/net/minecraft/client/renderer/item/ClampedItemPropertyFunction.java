// Stand-in for Minecraft's ClampedItemPropertyFunction: plain, for running the mod outside the game.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

@FunctionalInterface
public interface ClampedItemPropertyFunction { float m_142187_(ItemStack s, ClientLevel l, LivingEntity e, int se); }
