// Stand-in for Goety's SwordSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic.spells;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.enchantments.*;
import com.Polarice3.Goety.common.entities.projectiles.*;
import com.Polarice3.Goety.common.magic.*;
import com.Polarice3.Goety.init.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;

public class SwordSpell extends Spell {
    public SwordSpell() { super(8, 0, 20, SpellType.NONE); }
    static boolean shootable(ItemStack s) { return s.m_41720_() instanceof SwordItem || s.m_204117_(ModTags.Items.MAGIC_SWORD_SHOOTABLE); }
    public boolean conditionsMet(ServerLevel l, LivingEntity c, SpellStat s) { return shootable(c.m_21205_()) || shootable(c.m_21206_()); }
    public void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat) {
        ItemStack sword = shootable(caster.m_21205_()) ? caster.m_21205_() : caster.m_21206_();
        if (shootable(sword)) {
            float velocity = stat.getVelocity() + (WandUtil.enchantedFocus(caster) ? WandUtil.getLevels(ModEnchantments.VELOCITY.get(), caster) / 3.0F : 0.0F);
            SwordProjectile projectile = new SwordProjectile(caster, level, sword);
            projectile.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            projectile.m_37251_(caster, caster.m_146909_(), caster.m_146908_(), 0.0F, velocity, 1.0F);
            level.m_7967_(projectile);
            ItemHelper.hurtAndBreak(sword, 1, caster);
        }
    }
}
