// Stand-in for Minecraft's Item: plain, for running the mod outside the game.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraftforge.common.capabilities.*;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"), f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxStackSize, maxDamage;
    private final Rarity rarity;

    public Item(Properties p) { maxStackSize = p.maxStackSize; maxDamage = p.maxDamage; rarity = p.rarity; }
    public static Item m_41439_(Block b) { return BY_BLOCK.getOrDefault(b, Items.f_41852_); }
    public Item m_5456_() { return this; }
    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    /**
     * Ignores enchantments, unlike Minecraft, which raises an enchanted common or uncommon item to
     * rare and a rare one to epic.
     */
    public Rarity m_41460_(ItemStack s) { return rarity; }
    public String getDescriptionId() { ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this); return "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'); }
    public void m_7373_(ItemStack s, Level l, List<Component> t, TooltipFlag f) {}
    public InteractionResultHolder<ItemStack> m_7203_(Level l, Player p, InteractionHand h) { return InteractionResultHolder.m_19098_(p.m_21120_(h)); }
    public void m_5929_(Level l, LivingEntity e, ItemStack s, int r) {}
    public ItemStack m_5922_(ItemStack s, Level l, LivingEntity e) { return s; }
    public void m_5551_(ItemStack s, Level l, LivingEntity e, int r) {}
    public int m_8105_(ItemStack s) { return 0; }
    public UseAnim m_6164_(ItemStack s) { return UseAnim.NONE; }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot s) { return ImmutableMultimap.of(); }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot s, ItemStack st) { return m_7167_(s); }
    public ICapabilityProvider initCapabilities(ItemStack s, CompoundTag n) { return null; }
    public void initializeClient(Consumer<IClientItemExtensions> c) {}
    public String getArmorTexture(ItemStack s, Entity e, EquipmentSlot sl, String t) { return null; }
    /**
     * Ignores an Unbreakable tag, unlike Minecraft, which shows no bar for such a stack.
     */
    public boolean m_142522_(ItemStack s) { return s.getMaxDamage() > 0 && s.getDamageValue() > 0; }
    public int m_142158_(ItemStack s) { return Math.round(13.0F - s.getDamageValue() * 13.0F / s.getMaxDamage()); }
    public int m_142159_(ItemStack s) { return Mth.m_14169_(Math.max(0.0F, 1.0F - (float) s.getDamageValue() / s.getMaxDamage()) / 3.0F, 1.0F, 1.0F); }
    public String toString() { ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this); return id == null ? super.toString() : id.m_135815_(); }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        Rarity rarity = Rarity.COMMON;

        /**
         * Takes any size even after a durability was set, unlike Minecraft, which throws when a
         * damageable item is given a stack size.
         */
        public Properties m_41487_(int s) { maxStackSize = s; return this; }
        public Properties m_41497_(Rarity r) { rarity = r; return this; }
        public Properties m_41503_(int d) { maxDamage = d; maxStackSize = 1; return this; }
    }
}
