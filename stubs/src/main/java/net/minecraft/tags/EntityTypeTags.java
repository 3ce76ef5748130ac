// Stand-in for Minecraft's EntityTypeTags: plain, for running the mod outside the game.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class EntityTypeTags {
    public static final TagKey<EntityType<?>> f_13121_ = TagKey.m_203882_(Registries.ENTITY_TYPE, new ResourceLocation("raiders"));
}
