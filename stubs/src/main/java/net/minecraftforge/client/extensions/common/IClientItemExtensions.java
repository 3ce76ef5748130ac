// Stand-in for Forge's IClientItemExtensions: plain, for running the mod outside the game.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity e, ItemStack s, EquipmentSlot sl, HumanoidModel<?> o) { return o; }
}
