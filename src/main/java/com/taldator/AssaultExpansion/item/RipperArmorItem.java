/*
 * Stores per item a protection number returned as given and a texture location built once from the
 * material name: material "gold" yields assault_expansion:textures/entity/ripper_armor/gold.png,
 * the path the ripper armour layer draws.
 */
package com.taldator.AssaultExpansion.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Armour for rippers: a protection value and one texture per material.
 */
public class RipperArmorItem extends Item {
    private final int protection;
    private final ResourceLocation texture;

    public RipperArmorItem(int protection, String material) {
        super(new Item.Properties().m_41487_(1));
        this.protection = protection;
        this.texture = new ResourceLocation("assault_expansion", "textures/entity/ripper_armor/" + material + ".png");
    }

    public int getProtection() {
        return protection;
    }

    public ResourceLocation getTexture() {
        return texture;
    }
}
