/*
 * Holds the deferred register for block entity types in the assault_expansion namespace; no
 * entries are declared on it here.
 */
package com.taldator.AssaultExpansion.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
			DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "assault_expansion");
}
