// Stand-in for Curios' ICurioItem: plain, for running the mod outside the game.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public interface ICurioItem {
    default void curioTick(SlotContext s, ItemStack st) {}

    default boolean canEquip(SlotContext s, ItemStack st) { return true; }

    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext s, UUID u, ItemStack st) { return HashMultimap.create(); }

    default int getLootingLevel(SlotContext s, DamageSource so, LivingEntity t, int b, ItemStack st) { return 0; }
}
