// Stand-in for Minecraft's DamageType: plain, for running the mod outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public record DamageType(ResourceLocation id) {}
