/*
 * Registers the recipe serializer for the durability shapeless recipe under the
 * "assault_expansion" namespace. The serializer exists only after register has been called with
 * the mod event bus.
 */
package com.taldator.AssaultExpansion.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "assault_expansion");

    public static final RegistryObject<RecipeSerializer<?>> DURABILITY_SHAPELESS =
            RECIPE_SERIALIZERS.register(
                    "durability_shapeless",
                    () -> DurabilityShapelessRecipeSerializer.INSTANCE
            );

    public static void register(IEventBus bus) {
        RECIPE_SERIALIZERS.register(bus);
    }
}
