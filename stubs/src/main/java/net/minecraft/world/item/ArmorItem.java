// Stand-in for Minecraft's ArmorItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * Has no use or dispenser action, unlike Minecraft, where right-clicking or dispensing the armor
 * equips it.
 */
public class ArmorItem extends Item {
    public final ArmorItem.Type f_265916_;
    private final ArmorMaterial material;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties p) {
        super(p.maxDamage == 0 ? p.m_41503_(material.m_266425_(type)) : p);
        this.material = material;
        f_265916_ = type;
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.f_22284_, new AttributeModifier(type.uuid, "Armor modifier", material.m_7366_(type), AttributeModifier.Operation.ADDITION));
        b.put(Attributes.f_22285_, new AttributeModifier(type.uuid, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION));
        if (material.m_6649_() > 0) b.put(Attributes.f_22278_, new AttributeModifier(type.uuid, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
        modifiers = b.build();
    }
    public int m_40404_() { return material.m_7366_(f_265916_); }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot s) { return s == f_265916_.slot ? modifiers : super.m_7167_(s); }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "2AD3F246-FEE1-4E67-B886-69FD380BB150"), CHESTPLATE(EquipmentSlot.CHEST, "9F3D476D-C118-4544-8365-64846904B48E"),
        LEGGINGS(EquipmentSlot.LEGS, "D8499B04-0E66-4726-AB29-64469D734E0D"), BOOTS(EquipmentSlot.FEET, "845DB27C-C624-495F-8C9F-6020A9A58B6B");

        private final EquipmentSlot slot;
        private final UUID uuid;

        Type(EquipmentSlot s, String u) { this.slot = s; this.uuid = UUID.fromString(u); }
        public EquipmentSlot m_266308_() { return slot; }
    }
}
