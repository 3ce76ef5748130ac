/*
 * Mixin on Goety's TotemFinder.FindTotem that replaces a "no totem" result with a virtual
 * TOTEM_OF_SOULS. The virtual totem is built from the first curio tagged
 * assault_expansion:sorcerer_robes. Before building it, the robe's Souls and Max Souls values are
 * brought into line with the robe's soul cap and AEUndyingCost is stamped on the robe. The
 * returned totem is then given the robe's tag, so callers of FindTotem read the robe's soul values
 * through it.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.api.items.magic.ITotem;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.utils.TotemFinder;
import com.taldator.AssaultExpansion.item.SorcererRobeItem;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * 虚拟不死图腾：当 Goety 的 TotemFinder 找不到图腾时，
 * 通过 curios 标签为佩戴的巫师长袍创建一个携带长袍 NBT 的虚拟灵魂图腾。
 */
@Mixin(value = TotemFinder.class, remap = false)
public abstract class TotemFinderMixin {
    private static final String AE_UNDYING_COST = "AEUndyingCost";
    private static final TagKey<Item> SORCERER_ROBES =
            ItemTags.create(new ResourceLocation("assault_expansion", "sorcerer_robes"));

    @Inject(method = "FindTotem", at = @At("RETURN"), cancellable = true)
    private static void assault_expansion$virtualTotem(Player player, CallbackInfoReturnable<ItemStack> cir) {
        // A real totem found by FindTotem is kept; only the empty result goes on to the robe
        // lookup.
        if (!cir.getReturnValue().m_41619_()) return;

        // getCuriosInventory yields an Optional, so a player with no curios inventory maps to
        // Optional.empty() and returns below.
        var robeResult = CuriosApi.getCuriosInventory(player)
                .map(inv -> inv.findFirstCurio(stack -> stack.m_204117_(SORCERER_ROBES)))
                .orElse(Optional.empty());
        if (robeResult.isEmpty()) return;

        ItemStack robeStack = robeResult.get().stack();
        CompoundTag robeTag = robeStack.m_41784_();

        // The cap comes from the SorcererRobeItem only when getMaxSouls() is positive; zero, a
        // negative value or another tagged item keeps ITotem.MAX_SOULS.
        int robeMaxSouls = ITotem.MAX_SOULS;
        if (robeStack.m_41720_() instanceof SorcererRobeItem robeItem &&
                robeItem.getMaxSouls() > 0) {
            robeMaxSouls = robeItem.getMaxSouls();
        }
        // Souls is reset to 0 on this branch. Max Souls is then written with the cap, and a larger
        // Souls is clamped to it, so 1500 souls with a cap of 1000 becomes 1000.
        if (!robeTag.m_128441_("Max Souls")) {
            robeTag.m_128405_("Souls", 0);
        }
        robeTag.m_128405_("Max Souls", robeMaxSouls);
        int souls = robeTag.m_128451_("Souls");
        if (souls > robeMaxSouls) {
            robeTag.m_128405_("Souls", robeMaxSouls);
        }

        // Written on every lookup, so any other value stored under this key on the robe is
        // replaced with 10000.
        robeTag.m_128405_(AE_UNDYING_COST, 10000);

        // A new stack is made on every call; it goes into no inventory and is only handed back as
        // FindTotem's result.
        ItemStack virtualTotem = new ItemStack(ModItems.TOTEM_OF_SOULS.get());
        virtualTotem.m_41751_(robeTag);
        cir.setReturnValue(virtualTotem);
    }
}
