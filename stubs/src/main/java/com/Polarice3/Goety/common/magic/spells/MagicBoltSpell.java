// Stand-in for Goety's MagicBoltSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic.spells;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.entities.projectiles.MagicBolt;
import com.Polarice3.Goety.common.magic.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class MagicBoltSpell extends Spell {
    public MagicBoltSpell() { super(4, 0, 20, SpellType.NONE); }
    public void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat) { shoot(level, caster, stat); }
    public static void shoot(ServerLevel level, LivingEntity caster, SpellStat stat) {
        Vec3 v = caster.m_20252_(1.0F);
        MagicBolt bolt = new MagicBolt(level, caster.m_20185_() + v.f_82479_ / 2.0, caster.m_20188_() - 0.2, caster.m_20189_() + v.f_82481_ / 2.0, v.f_82479_, v.f_82480_, v.f_82481_);
        bolt.m_5602_(caster);
        bolt.setExtraDamage(stat.getPotency());
        bolt.setExtraDuration(stat.getDuration());
        level.m_7967_(bolt);
    }
}
