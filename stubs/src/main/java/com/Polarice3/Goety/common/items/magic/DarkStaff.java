// Stand-in for Goety's DarkStaff: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.magic.*;
import com.google.common.collect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class DarkStaff extends DarkWand {
    public final double damage;
    public final SpellType spellType;

    public DarkStaff(double d, SpellType s) { this.damage = d; this.spellType = s; }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return slot == EquipmentSlot.MAINHAND ? ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", damage, AttributeModifier.Operation.ADDITION)) : super.getAttributeModifiers(slot, stack);
    }
}
