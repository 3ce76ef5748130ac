/*
 * Defines the pale steel armor material as an enum whose methods supply durability, defense,
 * enchantability, equip sound, toughness, knockback resistance and the repair ingredient.
 * Durability is a per-slot base times the stored multiplier. Defense per slot is fixed in a switch
 * and not stored per constant.
 */
package com.taldator.AssaultExpansion.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Durability multiplier 33, enchantment value 20, toughness 2.0 and knockback resistance 0.3.
     * The repair ingredient is wrapped in a supplier, so the nugget item is only fetched when the
     * ingredient is requested.
     */
    PALE_STEEL("pale_steel", 33, 20, SoundEvents.f_11679_,
            2.0F, 0.3F,
            () -> Ingredient.m_43929_(ModItems.PALE_STEEL_NUGGET.get()));

    private final String name;
    private final int durabilityMultiplier;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name,
                      int durabilityMultiplier,
                      int enchantmentValue,
                      SoundEvent sound,
                      float toughness,
                      float knockbackResistance,
                      Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Per-slot base times the multiplier: with 33, boots get 13 × 33 = 429 and a chestplate 16
        // × 33 = 528.
        int healthPerSlot = switch (type) {
            case BOOTS -> 13;
            case LEGGINGS -> 15;
            case CHESTPLATE -> 16;
            case HELMET -> 11;
        };
        return healthPerSlot * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Defense points ignore the constructor arguments, so every constant gets 3, 6, 8 and 3,
        // which is 20 in all.
        return switch (type) {
            case BOOTS -> 3;
            case LEGGINGS -> 6;
            case CHESTPLATE -> 8;
            case HELMET -> 3;
        };
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        // Evaluates the supplier on each call rather than caching its result.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
