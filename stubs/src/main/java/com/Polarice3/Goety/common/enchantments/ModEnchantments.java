// Stand-in for Goety's ModEnchantments: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.enchantments;

import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.*;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "goety");
    public static final RegistryObject<Enchantment> VELOCITY = ENCHANTMENTS.register("velocity", Enchantment::new);
}
