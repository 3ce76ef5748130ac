// Stand-in for Goety's ModAttributes: plain, for running the mod outside the game.
package com.Polarice3.Goety.init;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "goety");
    public static final RegistryObject<Attribute> SPELL_POTENCY = register("spell_potency", 0.0D);
    public static final RegistryObject<Attribute> NECROMANCY_POTENCY = register("necromancy_potency", 0.0D);
    public static final RegistryObject<Attribute> FROST_POTENCY = register("frost_potency", 0.0D);
    public static final RegistryObject<Attribute> COOLDOWN_DISCOUNT = register("cooldown_discount", 0.0D);
    public static final RegistryObject<Attribute> CASTING_SPEED = register("casting_speed", 1.0D);
    public static final RegistryObject<Attribute> SPELL_RANGE = register("spell_range", 0.0D);
    public static final RegistryObject<Attribute> SPELL_RADIUS = register("spell_radius", 0.0D);

    private static RegistryObject<Attribute> register(String n, double b) { return ATTRIBUTES.register(n, () -> new Attribute("attribute.name.goety." + n, b)); }
}
