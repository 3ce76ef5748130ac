// Stand-in for Goety's SpikeSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic.spells;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.magic.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class SpikeSpell extends Spell {
    public SpikeSpell() { super(10, 20, 60, SpellType.NONE); }
    public void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat) {
        float yaw = (float) Math.toRadians(caster.m_146908_() + 90.0F);
        double y = caster.m_20186_();
        for (int i = 0; i < stat.getRange(); i++) {
            double d = 1.25D * (i + 1);
            WandUtil.spawnSpikes(caster, caster.m_20185_() + Math.cos(yaw) * d, caster.m_20189_() + Math.sin(yaw) * d, y - 1.0, y + 1.0, yaw, i, stat);
        }
    }
}
