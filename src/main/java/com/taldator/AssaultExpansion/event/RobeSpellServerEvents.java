/*
 * Runs a spell cast on the server tick by tick for players who start it through beginRobeCasting,
 * standing in for holding a wand. Each player's CastingState lives in the casting map.
 * onPlayerTick advances ticksUsing, calls startSpell once near the end of castDuration and passes
 * every tick through GoetyEventFactory.onCastingSpell and useSpell. Charging spells are then
 * released on the wand's Cool cycle, while other spells are released once and stopped. stopCasting
 * removes the state, removes any spell power modifier this cast added and sends
 * RobeCastingPacket(false, 0) to that player; a missing robe or too few souls also ends the cast.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.api.magic.ISpell;
import com.Polarice3.Goety.common.events.spell.GoetyEventFactory;
import com.Polarice3.Goety.common.items.magic.DarkWand;
import com.Polarice3.Goety.common.magic.ChargingSpell;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.utils.WandUtil;
import com.taldator.AssaultExpansion.init.ModNetwork;
import com.taldator.AssaultExpansion.item.ModItems;
import com.taldator.AssaultExpansion.network.RobeCastingPacket;
import com.taldator.AssaultExpansion.utils.RobeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RobeSpellServerEvents {

    /**
     * castDuration minus ticksUsing gives the remaining cast time, which decides when startSpell
     * runs and when a non-charging spell is released.
     */
    private static class CastingState {
        ItemStack wandStack;
        ItemStack focusStack;
        ISpell spell;
        int castDuration; // 总时长（releaseAfterTicks）
        int ticksUsing;   // 已使用的 tick 数（模拟 useDuration）
        boolean everCharge;
        boolean started; // spell.startSpell 是否已调用
        boolean magicResultsCalled; // 非充能法术是否已调用 MagicResults
        boolean addedBoost; // 是否添加了修饰符（用于安全移除）
    }

    // ==================== 长袍法术效力加成 ====================

    private static final UUID ROBE_SPELL_POWER_BOOST = UUID.fromString("c0ffee00-0000-4000-8000-000000000001");
    /**
     * The attribute is looked up by this id on every use; if nothing is registered under it, every
     * boost method does nothing.
     */
    private static final ResourceLocation SPELL_POWER_ID = new ResourceLocation("goety_revelation", "spell_power");

    /**
     * Uses 1.0 for the diamond robe, 2.0 for the ruby robe and adds no modifier for any other
     * robe. The modifier is added only when none exists under ROBE_SPELL_POWER_BOOST, and
     * addedBoost records that this cast added it. That way removeRobeBoost leaves alone a modifier
     * this cast did not add, such as one from applyRobeBoostNow.
     */
    private static void applyRobeBoost(ServerPlayer player, CastingState state) {
        ItemStack robe = RobeUtil.getRobe(player);
        double boost = 0;
        if (robe.m_150930_(ModItems.DIAMOND_SORCERER_ROBE.get())) {
            boost = 1.0;
        } else if (robe.m_150930_(ModItems.RUBY_SORCERER_ROBE.get())) {
            boost = 2.0;
        }
        if (boost > 0) {
            Attribute attr = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_ID);
            if (attr != null) {
                AttributeInstance inst = player.m_21051_(attr);
                if (inst != null && inst.m_22111_(ROBE_SPELL_POWER_BOOST) == null) {
                    inst.m_22118_(new AttributeModifier(ROBE_SPELL_POWER_BOOST, "Robe spell power boost", boost, AttributeModifier.Operation.ADDITION));
                    state.addedBoost = true;
                }
            }
        }
    }

    private static void removeRobeBoost(ServerPlayer player, CastingState state) {
        if (state.addedBoost) {
            Attribute attr = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_ID);
            if (attr != null) {
                AttributeInstance inst = player.m_21051_(attr);
                if (inst != null) inst.m_22120_(ROBE_SPELL_POWER_BOOST);
            }
        }
    }

    /**
     * Keyed by player UUID, so each player has at most one cast. Another beginRobeCasting call
     * replaces the stored state and first removes a boost the replaced cast added.
     */
    private static final Map<UUID, CastingState> casting = new HashMap<>();

    /**
     * All fields are set before the put, so the map never holds a half-built state. The replaced
     * cast's boost is removed before the new one is applied; otherwise the old modifier would
     * block applyRobeBoost, and the new cast would record addedBoost as false.
     */
    public static void beginRobeCasting(ServerPlayer player, ItemStack wandStack, ItemStack focusStack, ISpell spell, boolean isEver, int releaseAfterTicks) {
        CastingState state = new CastingState();
        state.wandStack = wandStack;
        state.focusStack = focusStack;
        state.spell = spell;
        state.castDuration = releaseAfterTicks;
        state.ticksUsing = 0;
        state.everCharge = isEver;
        state.started = false;
        state.magicResultsCalled = false;
        CastingState old = casting.put(player.m_20148_(), state);
        if (old != null) removeRobeBoost(player, old);
        // 添加长袍修饰符
        applyRobeBoost(player, state);
    }

    /**
     * A second call finds no state and returns without sending another packet.
     */
    public static void stopCasting(ServerPlayer player) {
        CastingState state = casting.remove(player.m_20148_());
        if (state == null) return;
        // 移除长袍修饰符
        removeRobeBoost(player, state);
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new RobeCastingPacket(false, 0));
    }

    public static boolean isCasting(ServerPlayer player) {
        return casting.containsKey(player.m_20148_());
    }

    /**
     * Unlike applyRobeBoost, this always adds 1.0 whatever robe is worn and sets no addedBoost, so
     * a cast's removeRobeBoost will not undo it. removeRobeBoostNow removes it, together with any
     * cast-added modifier under the same UUID.
     */
    public static void applyRobeBoostNow(ServerPlayer player) {
        Attribute attr = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_ID);
        if (attr != null) {
            AttributeInstance inst = player.m_21051_(attr);
            if (inst != null && inst.m_22111_(ROBE_SPELL_POWER_BOOST) == null) {
                inst.m_22118_(new AttributeModifier(ROBE_SPELL_POWER_BOOST, "Robe spell power boost", 1.0, AttributeModifier.Operation.ADDITION));
            }
        }
    }

    public static void removeRobeBoostNow(ServerPlayer player) {
        Attribute attr = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_ID);
        if (attr != null) {
            AttributeInstance inst = player.m_21051_(attr);
            if (inst != null) inst.m_22120_(ROBE_SPELL_POWER_BOOST);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so each player is processed once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        CastingState state = casting.get(player.m_20148_());
        if (state == null) return;

        // 检查长袍是否仍装备
        ItemStack robe = RobeUtil.getRobe(player);
        // An empty robe stack ends the cast before ticksUsing advances.
        if (robe.m_41619_()) {
            stopCasting(player);
            return;
        }

        // 增加使用时间
        state.ticksUsing++;

        // castTime is the number of ticks left. With castDuration 20, tick 19 gives castTime 1 and
        // startSpell runs, and tick 20 gives 0 and a non-charging spell is released. With
        // castDuration 0, the first tick gives -1, so startSpell and the release happen on the
        // same tick.
        int castTime = state.castDuration - state.ticksUsing;

        // ---- 在 useDuration >= castDuration-1 时调用 startSpell ----
        if (!state.started && castTime <= 1) {
            state.started = true;

            // Exceptions from startSpell are swallowed so a failing spell does not end the tick.
            // started is already true, so the call is not retried.
            try {
                state.spell.startSpell(level, player, state.wandStack, WandUtil.getStats(player, state.spell));
            } catch (Throwable t) {
                // ignore
            }
        }

        // ---- 每 tick 调用内容 ----

        // 触发施法事件并使用法术
        try {
            // The event may swap the spell. A null result skips useSpell for this tick and leaves
            // state.spell unchanged.
            ISpell s = GoetyEventFactory.onCastingSpell(player, state.wandStack, state.spell, state.ticksUsing);
            if (s != null) {
                state.spell = s;
                SpellStat stats = WandUtil.getStats(player, s);
                s.useSpell(level, player, state.wandStack, state.ticksUsing, stats);
            }
        } catch (Throwable ignored) {}

        // 施法粒子
        DarkWand wand = (DarkWand) com.Polarice3.Goety.common.items.ModItems.DARK_WAND.get();
        try {
            wand.useParticles(player.m_9236_(), player, state.wandStack, state.spell);
        } catch (Throwable ignored) {}

        // Release does not stop a charging spell here; only a missing robe, too few souls or an
        // outside stopCasting call ends it.
        if (state.spell instanceof ChargingSpell chargingSpell) {
            // 充能法术：达到 castUp 后按冷却循环释放
            int castUp = chargingSpell.castUp(player, state.wandStack);
            // Example with castUp 10 and Cooldown 5: from tick 10 Cool rises by one each tick and
            // reaches 5 on tick 14, which resets it to 0 and releases, and so on every 5 ticks.
            // Cool is kept on the wand stack, so a value already stored there counts toward the
            // first release.
            if (state.ticksUsing >= castUp) {
                int cool = state.wandStack.m_41784_().m_128451_("Cool");
                cool++;
                state.wandStack.m_41784_().m_128405_("Cool", cool);
                int cd = wand.Cooldown(state.wandStack);
                if (cool >= cd) {
                    state.wandStack.m_41784_().m_128405_("Cool", 0);
                    if (chargingSpell.shotsNumber(player, state.wandStack) > 0) {
                        wand.increaseShots(state.wandStack);
                    }
                    wand.MagicResults(state.wandStack, player.m_9236_(), player, chargingSpell);
                }
            }
        } else {
            // 非充能法术：施法时间结束时释放
            if (castTime <= 0) {
                // Release happens at most once, because stopCasting follows at once and the return
                // skips the soul check.
                try {
                    wand.MagicResults(state.wandStack, player.m_9236_(), player, state.spell);
                } catch (Throwable ignored) {}
                stopCasting(player);
                return;
            }
        }

        // 检查灵魂能量
        int soulCost = state.spell.soulCost(player, state.focusStack);
        // For charging spells this check comes after useSpell and any release, so the tick that
        // runs out of souls still casts. The check is skipped when m_7500_ is true.
        if (!SEHelper.getSoulsAmount(player, soulCost) && !player.m_7500_()) {
            stopCasting(player);
        }
    }
}
