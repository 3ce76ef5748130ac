// Stand-in for Curios' CuriosApi: plain, for running the mod outside the game.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.util.*;
import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.api.type.util.*;

public final class CuriosApi {
    /**
     * Inventories sit in a static weak map here, while Curios proper attaches them to entities as
     * capabilities.
     */
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    private static final ICuriosHelper HELPER = new ICuriosHelper() {};

    public static ICuriosHelper getCuriosHelper() { return HELPER; }

    // Curios gives slots to players only.
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        ICuriosItemHandler inv = entity instanceof Player ? INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new) : INVENTORIES.get(entity);
        return inv == null ? LazyOptional.empty() : LazyOptional.of(() -> inv);
    }
}
