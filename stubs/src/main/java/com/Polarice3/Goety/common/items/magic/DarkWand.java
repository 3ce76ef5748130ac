// Stand-in for Goety's DarkWand: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.magic.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class DarkWand extends Item implements IWand {
    public DarkWand() { super(new Item.Properties().m_41487_(1)); }

    public void MagicResults(ItemStack stack, Level level, LivingEntity caster, ISpell spell) {
        ItemStack focus = IWand.getFocus(stack);
        CompoundTag tag = stack.m_41784_();
        int cost = tag.m_128441_("Soul Use") ? tag.m_128451_("Soul Use") : spell.soulCost(caster, focus);
        Player player = caster instanceof Player p ? p : null;
        if (!(level instanceof ServerLevel server) || player != null && (SEHelper.isOnCooldown(player, focus) || !player.m_7500_() && !SEHelper.getSoulsAmount(player, cost))) return;
        spell.SpellResult(server, caster, stack, WandUtil.getStats(caster, spell));
        if (player == null) return;
        if (!player.m_7500_()) SEHelper.decreaseSouls(player, cost);
        SEHelper.sendSEUpdatePacket(player);
        if (spell instanceof ChargingSpell c && (c.shotsNumber(caster, stack) <= 0 || tag.m_128451_("Shots") < c.shotsNumber(caster, stack))) return;
        tag.m_128405_("Shots", 0);
        if (!focus.m_41619_()) SEHelper.addCooldown(player, focus.m_41720_(), spell.spellCooldown(caster));
    }
    public void useParticles(Level level, LivingEntity caster, ItemStack stack, ISpell spell) {
        if (level instanceof ServerLevel server) server.m_8767_(ParticleTypes.f_123809_, caster.m_20185_(), caster.m_20188_(), caster.m_20189_(), 1, 0.3D, 0.3D, 0.3D, 0.0D);
    }
    public int Cooldown(ItemStack s) { return IWand.getFocus(s).m_41720_() instanceof IFocus f && f.getSpell() instanceof ChargingSpell c ? c.Cooldown() : 0; }
    public void increaseShots(ItemStack s) { s.m_41784_().m_128405_("Shots", s.m_41784_().m_128451_("Shots") + 1); }
}
