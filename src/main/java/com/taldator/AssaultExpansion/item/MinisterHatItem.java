package com.taldator.AssaultExpansion.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Minister hat curio, worn on the head; MinisterHatRenderer draws it with its own texture.
 */
public class MinisterHatItem extends Item implements ICurioItem {
    private final ResourceLocation curiosTexture;

    public MinisterHatItem(ResourceLocation curiosTexture) {
        super(new Item.Properties().m_41487_(1));
        this.curiosTexture = curiosTexture;
    }

    public ResourceLocation getCuriosTexture() {
        return curiosTexture;
    }
}
