// Stand-in for Minecraft's ItemProperties: plain, for running the mod outside the game.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
    }
    /**
     * Looks only at per-item entries; Minecraft checks its generic properties such as damage
     * first.
     */
    public static ClampedItemPropertyFunction m_117829_(Item i, ResourceLocation n) { return PROPERTIES.getOrDefault(i, Map.of()).get(n); }
}
