// Stand-in for Minecraft's ItemStack: plain, for running the mod outside the game.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0), EMPTY = f_41583_;
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike i) { this(i, 1); }
    public ItemStack(ItemLike i, int c) { this.item = i == null ? null : i.m_5456_(); this.count = c; }

    public boolean m_41619_() { return this == EMPTY || item == null || item == Items.f_41852_ || count <= 0; }
    public boolean isEmpty() { return m_41619_(); }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public Item getItem() { return m_41720_(); }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int n) { count = n; }
    public void m_41774_(int n) { count -= n; }
    public ItemStack m_41777_() {
        if (m_41619_()) return EMPTY;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.m_6426_();
        return s;
    }
    public ItemStack copy() { return m_41777_(); }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public CompoundTag getOrCreateTag() { return m_41784_(); }
    public void m_41751_(CompoundTag t) { tag = t; }
    public boolean m_150930_(Item i) { return m_41720_() == i; }
    public boolean is(Item i) { return m_150930_(i); }
    public boolean m_204117_(TagKey<Item> t) { return t.contains(BuiltInRegistries.f_257033_.m_7981_(m_41720_())); }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    /**
     * Always gives the translated item name, unlike Minecraft, which first uses a custom name
     * stored under the display tag.
     */
    public Component m_41786_() { return Component.m_237115_(m_41720_().getDescriptionId()); }
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot s) { return m_41720_().getAttributeModifiers(s, this); }
    /**
     * Reads Enchantments as a compound keyed by enchantment id, unlike Minecraft, which stores a
     * list of id and level entries.
     */
    public boolean m_41793_() { return tag != null && !tag.m_128469_("Enchantments").map.isEmpty(); }
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
        out.m_128405_("Count", m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }
    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack s = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
        if (in.m_128441_("tag")) s.tag = in.m_128469_("tag").m_6426_();
        return s;
    }

    public int getMaxDamage() { return m_41720_().m_41462_(); }
    public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void setDamageValue(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); }
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (getMaxDamage() <= 0 || entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_150110_().f_35937_) return;
        // Adds the full amount, unlike Minecraft, where Unbreaking may skip each point and an
        // Unbreakable stack takes none.
        setDamageValue(getDamageValue() + amount);
        if (getDamageValue() >= getMaxDamage()) { onBroken.accept(entity); m_41774_(1); setDamageValue(0); }
    }

    public int m_41779_() { return m_41720_().m_8105_(this); }
    public void m_41731_(Level l, LivingEntity e, int r) { m_41720_().m_5929_(l, e, this, r); }
    public ItemStack m_41671_(Level l, LivingEntity e) { return m_41720_().m_5922_(this, l, e); }
    public void m_41674_(Level l, LivingEntity e, int r) { m_41720_().m_5551_(this, l, e, r); }
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
