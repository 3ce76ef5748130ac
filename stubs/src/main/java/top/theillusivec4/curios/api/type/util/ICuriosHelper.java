// Stand-in for Curios' ICuriosHelper: plain, for running the mod outside the game.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
    default Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item) { return findFirstCurio(entity, s -> s.m_150930_(item)); }

    default Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
        return CuriosApi.getCuriosInventory(entity).resolve().flatMap(h -> h.findFirstCurio(filter));
    }
}
