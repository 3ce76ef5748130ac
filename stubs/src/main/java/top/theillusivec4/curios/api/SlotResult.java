// Stand-in for Curios' SlotResult: plain, for running the mod outside the game.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.*;

public record SlotResult(SlotContext slotContext, ItemStack stack) {}
