// Stand-in for Curios' ICuriosHelper: plain, for running the mod outside the game.
package top.theillusivec4.curios.api.type.util;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public interface ICuriosHelper {
    default Optional<SlotResult> findFirstCurio(LivingEntity e, Item i) { return findFirstCurio(e, s -> s.m_150930_(i)); }

    default Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
        return CuriosApi.getCuriosInventory(entity).resolve().flatMap(h -> h.findFirstCurio(filter));
    }
}
