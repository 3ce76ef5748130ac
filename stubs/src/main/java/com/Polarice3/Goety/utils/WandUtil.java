// Stand-in for Goety's WandUtil: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.api.items.armor.*;
import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.entities.projectiles.*;
import com.Polarice3.Goety.common.magic.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.items.*;
import top.theillusivec4.curios.api.*;
import static com.Polarice3.Goety.init.ModAttributes.*;

public class WandUtil {
    public static SpellStat getStats(LivingEntity caster, ISpell spell) {
        SpellStat stat = spell.defaultStats();
        double potency = stat.potency + caster.m_21133_(SPELL_POTENCY.get());
        if (spell.getSpellType() == SpellType.NECROMANCY) potency += caster.m_21133_(NECROMANCY_POTENCY.get());
        if (spell.getSpellType() == SpellType.FROST) potency += caster.m_21133_(FROST_POTENCY.get());
        stat.potency = Math.max(0, (int) potency);
        stat.range += (int) caster.m_21133_(SPELL_RANGE.get());
        stat.radius += caster.m_21133_(SPELL_RADIUS.get());
        return stat;
    }
    public static void spawnSpikes(LivingEntity caster, double x, double z, double minY, double maxY, float yRot, int delay, SpellStat stat) {
        double y = minY;
        for (double d = Math.floor(maxY); d >= Math.floor(minY); d--) if (!caster.m_9236_().m_45756_(caster, new AABB(x - 0.1, d - 0.6, z - 0.1, x + 0.1, d - 0.4, z + 0.1))) { y = d; break; }
        Fangs spike = new Fangs(caster.m_9236_(), x, y, z, delay, caster);
        spike.m_146922_((float) Math.toDegrees(yRot));
        caster.m_9236_().m_7967_(spike);
    }
    public static boolean enchantedFocus(LivingEntity c) { return c.m_21205_().m_41720_() instanceof IWand && IWand.getFocus(c.m_21205_()).m_41793_(); }
    public static int getLevels(Enchantment e, LivingEntity c) { return enchantedFocus(c) ? EnchantmentHelper.m_44843_(e, IWand.getFocus(c.m_21205_())) : 0; }
    public static int soulDiscount(LivingEntity caster) {
        int discount = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) if (slot.m_20743_() == EquipmentSlot.Type.ARMOR && caster.m_6844_(slot).m_41720_() instanceof ISoulDiscount d) discount += d.getSoulDiscount(slot, caster.m_6844_(slot));
        IItemHandler curios = CuriosApi.getCuriosInventory(caster).resolve().map(h -> (IItemHandler) h.getEquippedCurios()).orElse(null);
        for (int i = 0; curios != null && i < curios.getSlots(); i++) {
            ItemStack s = curios.getStackInSlot(i);
            if (s.m_41720_() instanceof ISoulDiscount d) discount += d.getSoulDiscount(EquipmentSlot.CHEST, s);
        }
        return discount;
    }
}
