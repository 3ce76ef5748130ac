/*
 * Applies passive effects of sorcerer robes worn as curios. Once every 20 ticks where m_5776_ is
 * false, each worn robe adds its amount of souls through recoverSouls. That method fills soul
 * energy or the found totem first and sends what did not fit to fillRobe, and a sync packet
 * follows every time. The stone robe also scales soul energy losses by 0.98. The grand robe halves
 * damage when m_21223_ is at most half of m_21233_.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.api.items.magic.ITotem;
import com.Polarice3.Goety.common.capabilities.soulenergy.ISoulEnergy;
import com.Polarice3.Goety.common.events.spell.ChangeSoulEnergyEvent;
import com.Polarice3.Goety.utils.CuriosFinder;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.utils.TotemFinder;
import com.taldator.AssaultExpansion.item.ModItems;
import com.taldator.AssaultExpansion.item.SorcererRobeItem;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

/**
 * 术士长袍系列被动效果：
 * - 石制：每秒回复 20 灵魂，灵魂能量损耗减免 2%
 * - 铁制：每秒回复 25 灵魂
 * - 金质：每秒回复 30 灵魂
 * - 绿宝石制：每秒回复 35 灵魂
 * - 钻石制：每秒回复 40 灵魂
 * - 红玉制：每秒回复 50 灵魂
 * - 大长袍：生命值不高于一半时受到的伤害减半
 *
 * 回复逻辑：优先补入灵魂能量或图腾，溢出部分填入长袍。
 */
@Mod.EventBusSubscriber(modid = "assault_expansion")
public class SorcererRobeEvents {

    // ==================== 每秒回复灵魂 ====================

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;
        // The modulo picks one tick in twenty. The robe checks are separate, so robes worn
        // together each add their amount; for example, stone and ruby give 20 and then 50 in the
        // same tick.
        if (player.f_19797_ % 20 != 0) return;

        if (CuriosFinder.hasCurio(player, ModItems.STONE_SORCERER_ROBE.get())) {
            recoverSouls(player, 20);
        }
        if (CuriosFinder.hasCurio(player, ModItems.IRON_SORCERER_ROBE.get())) {
            recoverSouls(player, 25);
        }
        if (CuriosFinder.hasCurio(player, ModItems.GOLD_SORCERER_ROBE.get())) {
            recoverSouls(player, 30);
        }
        if (CuriosFinder.hasCurio(player, ModItems.EMERALD_SORCERER_ROBE.get())) {
            recoverSouls(player, 35);
        }
        if (CuriosFinder.hasCurio(player, ModItems.DIAMOND_SORCERER_ROBE.get())) {
            recoverSouls(player, 40);
        }
        if (CuriosFinder.hasCurio(player, ModItems.RUBY_SORCERER_ROBE.get())) {
            recoverSouls(player, 50);
        }

        // 同步灵魂能量至客户端
        SEHelper.sendSEUpdatePacket(player);
    }

    /**
     * 灵魂回复：优先补入灵魂能量或图腾，溢出部分填入长袍。
     */
    private static void recoverSouls(Player player, int amount) {
        // Overflow is measured from the change in stored souls, not from a return value. If 30
        // souls are offered and only 12 fit, the remainder is 18 and goes to the robe.
        if (SEHelper.getSEActive(player)) {
            ISoulEnergy seCap = SEHelper.getCapability(player);
            int before = seCap.getSoulEnergy();
            SEHelper.increaseSouls(player, amount);
            int after = seCap.getSoulEnergy();
            int remainder = amount - (after - before);
            if (remainder > 0) {
                fillRobe(player, remainder);
            }
        } else {
            ItemStack foundTotem = TotemFinder.FindTotem(player);
            // With soul energy inactive and no totem found, the souls are lost rather than sent to
            // the robe.
            if (foundTotem.m_41619_()) return;
            // 虚拟图腾：直接增加全部数量
            boolean virtual = foundTotem.m_41783_() != null && foundTotem.m_41783_().m_128441_("AEUndyingCost");
            // A totem whose tag has AEUndyingCost sends the whole amount through
            // SEHelper.increaseSouls, and on this path nothing overflows into the robe.
            if (virtual) {
                SEHelper.increaseSouls(player, amount);
            } else {
                int before = ITotem.currentSouls(foundTotem);
                ITotem.increaseSouls(foundTotem, amount);
                int after = ITotem.currentSouls(foundTotem);
                int remainder = amount - (after - before);
                if (remainder > 0) {
                    fillRobe(player, remainder);
                }
            }
        }
    }

    /** 将多余灵魂填入术士长袍，不超过其上限。 */
    private static void fillRobe(Player player, int amount) {
        // Takes the first curio in the SORCERER_ROBES tag. With no curios inventory or no match,
        // the overflow is dropped.
        var curioInv = CuriosApi.getCuriosInventory(player);
        Optional<SlotResult> opt = curioInv
                .map(inv -> inv.findFirstCurio(s -> s.m_204117_(CurioLimit.SORCERER_ROBES)))
                .orElse(Optional.empty());
        if (opt.isEmpty()) return;
        ItemStack robe = opt.get().stack();
        CompoundTag tag = robe.m_41784_();
        int cur = tag.m_128451_("Souls");
        // The robe's own maximum, as TotemFinderMixin takes it; none of its own falls back to ITotem.MAX_SOULS.
        int cap = robe.m_41720_() instanceof SorcererRobeItem robeItem && robeItem.getMaxSouls() > 0
                ? robeItem.getMaxSouls() : ITotem.MAX_SOULS;
        // Example with cap 1000, cur 990 and amount 40: the result is 1000 and the other 30 are
        // discarded. Max Souls is written every time so the tag matches the cap used here.
        int newVal = Math.min(cur + amount, cap);
        tag.m_128405_("Souls", newVal);
        tag.m_128405_("Max Souls", cap);
    }

    // ==================== 石制：灵魂能量损耗减免 2% ====================

    @SubscribeEvent
    public static void onSoulEnergyLoss(ChangeSoulEnergyEvent.Loss event) {
        Player player = event.getEntity();
        if (player == null) return;
        if (!CuriosFinder.hasCurio(player, ModItems.STONE_SORCERER_ROBE.get())) return;
        int original = event.getSoulChange();
        // Rounds to the nearest whole number. A loss of 100 becomes 98, but a loss of 25 gives
        // 24.5, which rounds back to 25, so losses from 1 to 25 are unchanged.
        int reduced = (int) Math.round(original * 0.98);
        event.setSoulChange(reduced);
    }

    // ==================== 大长袍：低生命伤害减半 ====================

    @SubscribeEvent
    public static void onGrandRobeLowHpHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (CuriosFinder.hasCurio(player, com.Polarice3.Goety.common.items.ModItems.GRAND_ROBE.get())
                && player.m_21223_() <= player.m_21233_() / 2) {
            event.setAmount(event.getAmount() / 2);
        }
    }
}
