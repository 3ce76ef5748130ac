// Stand-in for Goety's BlackguardSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic.spells.necromancy;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.effects.*;
import com.Polarice3.Goety.common.entities.*;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.*;
import com.Polarice3.Goety.common.items.magic.*;
import com.Polarice3.Goety.common.magic.*;
import com.Polarice3.Goety.init.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class BlackguardSpell extends Spell {
    public BlackguardSpell() { super(20, 40, 200, SpellType.NECROMANCY); }
    public boolean conditionsMet(ServerLevel l, LivingEntity c, SpellStat s) { return !c.m_21023_(GoetyEffects.SUMMON_DOWN.get()); }
    public void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat) {
        commonResult(level, caster);
        if (isShifting(caster)) return;
        ZombieRoyalGuardServant summon = new ZombieRoyalGuardServant(ModEntityType.BLACKGUARD_SERVANT.get(), level);
        summon.setTrueOwner(caster);
        summon.m_146884_(Vec3.m_82512_(BlockFinder.SummonRadius(caster.m_20183_(), summon, level)));
        MobUtil.moveDownToGround(summon);
        summon.m_21530_();
        summon.setLimitedLife(MobUtil.getSummonLifespan(level) * stat.getDuration());
        buffSummon(caster, summon, stat.getPotency());
        summon.m_6518_(level, level.m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
        SummonSap(caster, summon);
        setTarget(caster, summon);
        if (level.m_7967_(summon)) namelessSummon(level, caster, staff, summon);
        summonAdvancement(caster, summon);
        SummonDown(caster);
        playSound(level, caster, ModSounds.SUMMON_SPELL.get());
    }
    public void commonResult(ServerLevel level, LivingEntity caster) {
        if (isShifting(caster)) for (Entity e : level.m_45976_(Entity.class, caster.m_20191_().m_82400_(64))) if (e instanceof OwnableEntity o && o.m_269323_() == caster) e.m_146884_(caster.m_20182_());
    }
    public boolean isShifting(LivingEntity c) { return c.m_6047_(); }
    public void buffSummon(LivingEntity c, LivingEntity s, int p) { if (p > 0) s.m_7292_(new MobEffectInstance(GoetyEffects.BUFF.get(), -1, p - 1)); }
    public void SummonSap(LivingEntity c, LivingEntity s) { s.m_21153_(s.m_21233_()); }
    public void setTarget(LivingEntity ca, LivingEntity s) { if (ca instanceof Mob c && s instanceof Mob m && c.m_5448_() != null) m.m_6710_(c.m_5448_()); }
    public void namelessSummon(ServerLevel l, LivingEntity c, ItemStack st, LivingEntity su) { if (st.m_41720_() instanceof DarkStaff s && s.spellType == SpellType.ILL) su.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 0)); }
    public void summonAdvancement(LivingEntity c, LivingEntity s) { c.getPersistentData().m_128405_("goety:summons", c.getPersistentData().m_128451_("goety:summons") + 1); }
    public void SummonDown(LivingEntity c) { c.m_7292_(new MobEffectInstance(GoetyEffects.SUMMON_DOWN.get(), 100)); }
    public void playSound(ServerLevel l, LivingEntity c, SoundEvent s) { l.m_6263_(null, c.m_20185_(), c.m_20186_(), c.m_20189_(), s, c.m_5720_(), 1.0F, 1.0F); }
}
