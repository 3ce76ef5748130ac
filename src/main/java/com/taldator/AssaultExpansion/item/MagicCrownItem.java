package com.taldator.AssaultExpansion.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * The magic crown curio, worn on the head; its effects live in MagicCrownHandler and SwordSpellMixin.
 */
public class MagicCrownItem extends Item implements ICurioItem {

    public MagicCrownItem() {
        super(new Item.Properties().m_41487_(1));
    }
}
