// Stand-in for Goety's ModSpells: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.magic.spells.*;
import com.Polarice3.Goety.common.magic.spells.necromancy.*;
import com.Polarice3.Goety.init.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ModSpells {
    public static final Spell SOUL_HEAL = new Spell(8, 0, 100, SpellType.NONE) {
        public void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat) {
            for (LivingEntity e : level.m_45976_(LivingEntity.class, caster.m_20191_().m_82400_(stat.getRadius())))
                if (e == caster || e instanceof OwnableEntity o && o.m_269323_() == caster) e.m_5634_(4.0F + stat.getPotency() * 2.0F);
            caster.m_5496_(ModSounds.HEAL_SPELL.get(), 1.0F, 1.0F);
        }
    };
    public static final MagicBoltSpell MAGIC_BOLT = new MagicBoltSpell();
    public static final SwordSpell SWORD = new SwordSpell();
    public static final SpikeSpell SPIKE = new SpikeSpell();
    public static final BlackguardSpell BLACKGUARD = new BlackguardSpell();
    public static final ChargingSpell VOLLEY = new ChargingSpell(2, 40, SpellType.NONE, 10, 5, 3) {
        public void SpellResult(ServerLevel l, LivingEntity c, ItemStack s, SpellStat st) { MagicBoltSpell.shoot(l, c, st); }
    };
}
