/*
 * Defines a Curios accessory that automatically casts Goety's soul heal for a player at half
 * health or less, and charges souls for it. Each tick on the server, curioTick checks health, then
 * the item cooldown, then the soul amount, and stops at the first check that fails. A successful
 * trigger casts the heal with a 6-block radius and records a magic-resist deadline in the player's
 * persistent data. It also deducts souls and syncs them unless a player ability flag is set, then
 * puts the item on a 30-second cooldown.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.common.magic.ModSpells;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.utils.SEHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EmeraldBowItem extends Item implements ICurioItem {

    public static final int SOUL_COST = 150;
    /**
     * 600 ticks, applied to the item through SEHelper, so every equipped stack of this item shares
     * the cooldown.
     */
    public static final int COOLDOWN_TICKS = 20 * 30;
    public static final int RESIST_TICKS = 20 * 10;
    public static final double HEAL_RADIUS = 6.0;

    public EmeraldBowItem() {
        super(new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("info.assault_expansion.emerald_bow").m_130940_(ChatFormatting.BLUE));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        if (!(slotContext.entity() instanceof Player player)) {
            return;
        }

        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Only triggers at or below half health
        if (player.m_21223_() > player.m_21233_() * 0.5f) {
            return;
        }
        if (SEHelper.isOnCooldown(player, stack)) {
            return;
        }
        // Proceeds only when SEHelper reports the player holds SOUL_COST souls, so nothing is cast
        // or charged otherwise.
        if (!SEHelper.getSoulsAmount(player, SOUL_COST)) {
            return;
        }

        SpellStat stats = ModSpells.SOUL_HEAL.defaultStats().setRadius(HEAL_RADIUS);
        // Casts with an empty item stack and the default spell stats, changing only the radius.
        ModSpells.SOUL_HEAL.SpellResult(serverLevel, player, ItemStack.f_41583_, stats);

        // Stores an absolute game-time deadline, the current time plus 200 ticks, under this key.
        // Any code that reads it has to compare it against the same level's game time.
        player.getPersistentData().m_128356_("assault_expansion:magic_resist_until",
                serverLevel.m_46467_() + RESIST_TICKS);

        // When this ability flag is set, souls are neither deducted nor synced, but the cooldown
        // below is still applied.
        if (!player.m_150110_().f_35937_) {
            SEHelper.decreaseSouls(player, SOUL_COST);
            SEHelper.sendSEUpdatePacket(player);
        }
        SEHelper.addCooldown(player, stack.m_41720_(), COOLDOWN_TICKS);
    }

}
