// Stand-in for Minecraft's LivingEntity: plain, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public class LivingEntity extends Entity {
    public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class), lastEquipment = new EnumMap<>(EquipmentSlot.class);
    public float health = m_21233_(), lastHurt, f_20883_, f_20884_;
    public boolean baby, dead, swinging;
    public InteractionHand swingingArm, usedHand = InteractionHand.MAIN_HAND;
    public ItemStack useItem = ItemStack.f_41583_;
    public int useItemRemaining, deathTime;

    public LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    /**
     * No LivingHealEvent is posted here, unlike Forge's heal, so listeners cannot change or cancel
     * healing.
     */
    public void m_5634_(float a) { if (health > 0) m_21153_(health + a); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6084_() { return !removed && health > 0; }
    public boolean m_6162_() { return baby; }
    public AttributeInstance m_21051_(Attribute a) { return attributes.computeIfAbsent(a, AttributeInstance::new); }
    public double m_21133_(Attribute a) { return m_21051_(a).m_22135_(); }
    public ItemStack m_6844_(EquipmentSlot s) { return equipment.getOrDefault(s, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot s, ItemStack st) { equipment.put(s, st); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack getMainHandItem() { return m_21205_(); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    private static EquipmentSlot slot(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack m_21120_(InteractionHand h) { return m_6844_(slot(h)); }

    /**
     * Only the Applicable event is posted; Forge also posts MobEffectEvent.Added, and Minecraft
     * runs the effect's start hooks and attribute modifiers, which this stub skips.
     */
    public boolean m_7292_(MobEffectInstance e) {
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, e);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.DENY) return false;
        MobEffectInstance old = effects.putIfAbsent(e.m_19544_(), e);
        return old == null || old.m_19558_(e);
    }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    /**
     * No MobEffectEvent.Remove is posted and no removal hook runs, unlike Forge's removeEffect.
     */
    public boolean m_21195_(MobEffect e) { return effects.remove(e) != null; }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }

    public boolean m_6117_() { return !useItem.m_41619_(); }
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) { useItem = stack; useItemRemaining = stack.m_41779_(); usedHand = hand; }
    }
    public void m_5810_() { if (m_6117_()) useItem.m_41674_(level, this, useItemRemaining); m_21253_(); }
    public void m_21253_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
    public void m_6674_(InteractionHand h) { swinging = true; swingingArm = h; }

    public void m_6074_() { m_6469_(m_269291_().m_266530_(), Float.MAX_VALUE); }
    /**
     * Armor, absorption, blocking, knockback, totems and LivingDamageEvent are left out; the
     * amount after LivingHurtEvent comes straight off health.
     */
    public boolean m_6469_(DamageSource src, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, src, amount)) || level.f_46443_ || m_21224_()) return false;
        float dealt = amount;
        if (f_19802_ > 10) { if (amount <= lastHurt) return false; dealt -= lastHurt; } else f_19802_ = 20;
        lastHurt = amount;
        LivingHurtEvent hurt = new LivingHurtEvent(this, src, dealt);
        if (!MinecraftForge.EVENT_BUS.post(hurt) && hurt.getAmount() > 0) m_21153_(health - hurt.getAmount());
        if (m_21224_()) m_6667_(src);
        return true;
    }
    public void m_6667_(DamageSource src) {
        // There is no doMobLoot gamerule check and no experience drop here, unlike Minecraft's
        // death loot step.
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, src)) || removed || dead) return;
        dead = true;
        if (level.f_46443_) return;
        LootingLevelEvent looting = new LootingLevelEvent(this, src, 0);
        MinecraftForge.EVENT_BUS.post(looting);
        Collection<ItemEntity> drops = captureDrops = new ArrayList<>();
        ResourceLocation type = ForgeRegistries.ENTITY_TYPES.getKey(m_6095_());
        if (type != null) StandInHost.rollLoot(new ResourceLocation(type.m_135827_(), "entities/" + type.m_135815_()), this,
                src.m_7639_() instanceof Player killer ? killer : null, looting.getLootingLevel(), level.f_46441_).forEach(this::m_19983_);
        m_7472_(src);
        captureDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, src, drops, looting.getLootingLevel()))) drops.forEach(level::m_7967_);
    }
    protected void m_7472_(DamageSource s) {}

    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        effects.values().removeIf(e -> !e.m_19552_(this));
        if (m_6117_()) {
            if (m_21120_(usedHand).m_41720_() != useItem.m_41720_()) m_21253_();
            else {
                (useItem = m_21120_(usedHand)).m_41731_(level, this, useItemRemaining);
                if (--useItemRemaining == 0 && !level.f_46443_) { ItemStack r = useItem.m_41671_(level, this); if (r != useItem) m_8061_(slot(usedHand), r); m_21253_(); }
            }
        }
        for (EquipmentSlot s : EquipmentSlot.values()) {
            ItemStack old = lastEquipment.getOrDefault(s, ItemStack.f_41583_), now = m_6844_(s);
            // Stacks are compared by reference, not by content as Minecraft does, so a stack
            // changed in place keeps its old modifiers.
            if (old == now) continue;
            old.m_41638_(s).forEach((a, m) -> m_21051_(a).m_22120_(m.m_22209_()));
            now.m_41638_(s).forEach((a, m) -> m_21051_(a).m_22118_(m));
            lastEquipment.put(s, now);
        }
        f_20884_ = f_20883_;
        if (m_21224_() && ++deathTime >= 20) m_146870_();
    }
}
