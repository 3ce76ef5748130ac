/*
 * When an AllyVex joins a level and its getTrueOwner is a player holding PRIVILEGED_STAFF in
 * either hand, the vex's head, chest and main-hand slots are replaced and a BUFF effect is added.
 * It reacts to any level join, not only the first, so a vex that joins again while the owner holds
 * the staff is re-equipped.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ally.illager.raider.AllyVex;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 处理 AllyVex 的装备覆盖：当召唤者持有特权法杖时，为 AllyVex 更换头盔、胸甲与武器并施加增益。
 */
@Mod.EventBusSubscriber(modid = "assault_expansion")
public class VexEvents {

    @SubscribeEvent
    public static void onVexSpawn(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof AllyVex vex)) return;
        if (!(vex.getTrueOwner() instanceof Player player)) return;
        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();
        boolean hasPrivileged = mainHand.m_150930_(ModItems.PRIVILEGED_STAFF.get())
                || offHand.m_150930_(ModItems.PRIVILEGED_STAFF.get());
        if (!hasPrivileged) return;
        // 替换头盔、胸甲与主手武器，新武器沿用旧武器的 NBT
        ItemStack old = vex.m_21205_();
        vex.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        vex.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        ItemStack newWeapon = new ItemStack(Items.f_42386_);
        // Only the tag carries over. An empty old weapon leaves the new weapon with no tag.
        if (old != null && !old.m_41619_()) newWeapon.m_41751_(old.m_41783_());
        vex.m_8061_(EquipmentSlot.MAINHAND, newWeapon);
        // 施加无限时长的 BUFF 效果
        vex.m_7292_(new MobEffectInstance(GoetyEffects.BUFF.get(), -1, 1, false, false));
    }
}
