// Stand-in for Minecraft's Mob: plain, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class Mob extends LivingEntity {
    public LivingEntity target;
    public boolean aggressive, noAi, persistenceRequired;
    public final PathNavigation navigation = new PathNavigation();
    public final LookControl lookControl = new LookControl();
    public final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    public Mob(EntityType<? extends Mob> t, Level l) { super(t, l); }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity t) { LivingChangeTargetEvent e = new LivingChangeTargetEvent(this, t); if (!MinecraftForge.EVENT_BUS.post(e)) target = e.getNewTarget(); }
    public void m_21561_(boolean a) { aggressive = a; }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public int m_8132_() { return 40; }
    public boolean m_21525_() { return noAi; }
    public void m_21530_() { persistenceRequired = true; }
    public void m_21409_(EquipmentSlot s, float c) { dropChances.put(s, c); }
    public SpawnGroupData m_6518_(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType r, SpawnGroupData da, CompoundTag t) { return da; }
    /**
     * Only the attack damage attribute is dealt; Minecraft also adds enchantment bonus, knockback
     * and fire aspect.
     */
    public boolean m_7327_(Entity t) { return t.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
    protected void m_7472_(DamageSource src) {
        for (EquipmentSlot s : EquipmentSlot.values()) {
            ItemStack st = m_6844_(s);
            // No recently-hit requirement, looting bonus, vanishing curse check or random
            // durability loss, unlike Minecraft's equipment drop.
            if (!st.m_41619_() && f_19796_.m_188501_() < dropChances.getOrDefault(s, 0.085F)) { m_19983_(st); m_8061_(s, ItemStack.f_41583_); }
        }
    }
}
