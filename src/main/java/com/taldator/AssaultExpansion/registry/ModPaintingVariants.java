/*
 * Registers two 32 by 32 painting variants under the "assault_expansion" namespace. They appear in
 * the game only once PAINTING_VARIANTS is attached to the mod event bus.
 */
package com.taldator.AssaultExpansion.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPaintingVariants {

    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS =
            DeferredRegister.create(Registries.PAINTING_VARIANT, "assault_expansion");

    public static final RegistryObject<PaintingVariant> MINISTER_MEME =
            PAINTING_VARIANTS.register(
                    "minister_meme",
                    () -> new PaintingVariant(32, 32)
            );

    public static final RegistryObject<PaintingVariant> VIZIER_MEME =
            PAINTING_VARIANTS.register(
                    "vizier_meme",
                    () -> new PaintingVariant(32, 32)
            );
}
