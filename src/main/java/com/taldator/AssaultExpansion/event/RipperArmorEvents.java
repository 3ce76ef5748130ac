/*
 * Lets a RipperServant's true owner put a RipperArmorItem into the servant's chest slot by
 * interacting with it, gives that chest item back as a drop when the servant dies, and registers
 * the armor model layer and two renderers on the client. onInteract runs on the Forge bus: it
 * checks the target, owner and held item, moves any old chest item out through m_19983_, equips a
 * copy of the held armor and cancels the event. onDrops adds the chest stack to the death drops
 * and then clears the slot. ClientEvents listens on the mod bus and only on the client dist.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.illager.raider.RipperServant;
import com.taldator.AssaultExpansion.client.model.RipperArmorModel;
import com.taldator.AssaultExpansion.client.render.RipperArmorRenderer;
import com.taldator.AssaultExpansion.client.render.RipperServantArmorRenderer;
import com.taldator.AssaultExpansion.item.RipperArmorItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 开膛客仆持有铠甲时的行为处理。
 */
@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RipperArmorEvents {

    // ==================== 右键装备铠甲 ====================

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.EntityInteract event) {
        // Each guard returns without cancelling, so an interaction that fails any check goes on as
        // if this handler were absent.
        if (!(event.getTarget() instanceof RipperServant ripper)) return;
        if (event.getLevel().m_5776_()) return;
        Player player = event.getEntity();
        if (!player.m_6144_() || ripper.m_6162_()) return;
        // This is a reference comparison, so only the exact player object returned by getTrueOwner
        // passes; another player, or a servant with no owner, is skipped.
        if (ripper.getTrueOwner() != player) return;
        ItemStack held = event.getItemStack();
        if (!(held.m_41720_() instanceof RipperArmorItem)) return;
        // 卸下现有铠甲 → 掉落（防止丢物品）
        ItemStack current = ripper.m_6844_(EquipmentSlot.CHEST);
        if (!current.m_41619_()) {
            ripper.m_19983_(current);
        }
        // 装备手持铠甲的副本
        ripper.m_8061_(EquipmentSlot.CHEST, held.m_41777_());
        if (!player.m_150110_().f_35937_) {
            held.m_41774_(1);
        }
        // Cancelling after the swap keeps this right-click from also being handled by the default
        // interaction.
        event.setCanceled(true);
    }

    // ==================== 死亡掉落 ====================

    @SubscribeEvent
    public static void onDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof RipperServant ripper)) return;
        ItemStack stack = ripper.m_6844_(EquipmentSlot.CHEST);
        // An empty chest slot adds nothing to the drops.
        if (stack.m_41619_()) return;
        // 直接添加到掉落列表
        event.getDrops().add(new ItemEntity(ripper.m_9236_(), ripper.m_20185_(), ripper.m_20186_(), ripper.m_20189_(), stack));
        // The slot is set to f_41583_ only after the stack is placed in the new ItemEntity, so the
        // servant no longer holds the stack that now belongs to the drop.
        ripper.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
    }

    // ==================== 客户端注册（嵌套类隔离客户端类） ====================

    @Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // The layer definition is registered under LAYER_LOCATION so that RipperArmorModel can
            // be built from createBodyLayer when renderers need it.
            event.registerLayerDefinition(RipperArmorModel.LAYER_LOCATION, RipperArmorModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntityType.RIPPER_SERVANT.get(), RipperServantArmorRenderer::new);
            event.registerEntityRenderer(ModEntityType.RIPPER.get(), RipperArmorRenderer::new);
        }
    }
}
