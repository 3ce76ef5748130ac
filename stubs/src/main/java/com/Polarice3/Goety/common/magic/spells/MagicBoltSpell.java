// Stand-in for Goety's MagicBoltSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic.spells;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.entities.projectiles.*;
import com.Polarice3.Goety.common.magic.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class MagicBoltSpell extends Spell {
    public MagicBoltSpell() { super(4, 0, 20, SpellType.NONE); }
    public void SpellResult(ServerLevel l, LivingEntity c, ItemStack s, SpellStat st) { shoot(l, c, st); }
    public static void shoot(ServerLevel level, LivingEntity caster, SpellStat stat) {
        Vec3 v = caster.m_20252_(1.0F);
        MagicBolt bolt = new MagicBolt(level, caster.m_20185_() + v.f_82479_ / 2.0, caster.m_20188_() - 0.2, caster.m_20189_() + v.f_82481_ / 2.0, v.f_82479_, v.f_82480_, v.f_82481_);
        bolt.m_5602_(caster);
        bolt.setExtraDamage(stat.getPotency());
        bolt.setExtraDuration(stat.getDuration());
        level.m_7967_(bolt);
    }
}
