package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.api.items.magic.ITotem;
import com.Polarice3.Goety.common.events.SoulEnergyEvents;
import com.Polarice3.Goety.config.MainConfig;
import com.Polarice3.Goety.utils.TotemFinder;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Adds extra-soul undying guard to SoulEnergyEvents.onLivingDeathEvent().
 *
 * 1. Checks AEUndyingCost NBT before allowing totem trigger (returns false if insufficient)
 * 2. Deducts exactly the undying cost instead of draining ALL souls
 */
@Mixin(value = SoulEnergyEvents.class, remap = false)
public abstract class SoulEnergyEventsMixin {

    /**
     * Redirect UndyingEffect check: if item has AEUndyingCost NBT,
     * require at least that many souls instead of MAX_SOULS.
     */
    @Redirect(method = "onLivingDeathEvent",
              at = @At(value = "INVOKE",
                       target = "Lcom/Polarice3/Goety/api/items/magic/ITotem;UndyingEffect(Lnet/minecraft/world/entity/player/Player;)Z"),
              remap = false)
    private static boolean assault_expansion$checkUndying(Player player) {
        // Replaces Goety's undying check entirely, so every gate it needs is repeated here.
        ItemStack totem = TotemFinder.FindTotem(player);
        // An empty totem or one without a tag never grants undying.
        if (totem.m_41619_() || totem.m_41783_() == null) return false;
        if (!MainConfig.TotemUndying.get()) return false;

        // If the tag is present, it decides alone. A cost of zero or less never triggers. For
        // example, with cost 500, a totem holding 600 souls passes and one holding 400 does not.
        if (totem.m_41783_().m_128441_("AEUndyingCost")) {
            int cost = totem.m_41783_().m_128451_("AEUndyingCost");
            return cost > 0 && ITotem.currentSouls(totem) >= cost;
        }
        // Without the tag, the totem must be completely full.
        return ITotem.currentSouls(totem) == ITotem.MAX_SOULS;
    }

    /**
     * Redirect setSoulsAmount to deduct exactly the undying cost
     * instead of draining all souls when AEUndyingCost is present.
     */
    @Redirect(method = "onLivingDeathEvent",
              at = @At(value = "INVOKE",
                       target = "Lcom/Polarice3/Goety/api/items/magic/ITotem;setSoulsAmount(Lnet/minecraft/world/item/ItemStack;I)V"),
              remap = false)
    private static void assault_expansion$drainUndyingCost(ItemStack stack, int souls) {
        // A positive cost removes just that amount; for example, 600 souls with cost 500 leaves
        // 100. Otherwise the original call runs with its original arguments.
        if (stack.m_41783_() != null && stack.m_41783_().m_128441_("AEUndyingCost")) {
            int cost = stack.m_41783_().m_128451_("AEUndyingCost");
            if (cost > 0) {
                ITotem.decreaseSouls(stack, cost);
                return;
            }
        }
        ITotem.setSoulsAmount(stack, souls);
    }
}
