// Stand-in for Minecraft's ItemTags: plain, for running the mod outside the game.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemTags { public static TagKey<Item> create(ResourceLocation i) { return TagKey.m_203882_(Registries.f_256913_, i); } }
