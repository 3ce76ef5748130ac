/*
 * Defines three client key mappings in one shared category and registers them when Forge fires the
 * key mapping event on the mod bus. ClientKeyEvents then polls them every client tick and turns
 * presses into robe and speech packets.
 */
package com.taldator.AssaultExpansion.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModKeyMappings {
    // V key
    public static final KeyMapping OPEN_FOCUS_BAG = new KeyMapping(
            "key.assault_expansion.open_focus_bag",
            InputConstants.Type.KEYSYM,
            86,
            "key.categories.assault_expansion"
    );
    
    // Z key
    public static final KeyMapping CYCLE_ROBE_FOCUS = new KeyMapping(
            "key.assault_expansion.cycle_robe_focus",
            InputConstants.Type.KEYSYM,
            90,
            "key.categories.assault_expansion"
    );
    
    // R key
    public static final KeyMapping CAST_ROBE_SPELL = new KeyMapping(
            "key.assault_expansion.cast_robe_spell",
            InputConstants.Type.KEYSYM,
            82,
            "key.categories.assault_expansion"
    );
    
    /**
     * Forge only adds mappings passed to this event to the game's key options, and ClientKeyEvents
     * polls all three each client tick.
     */
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_FOCUS_BAG);
        event.register(CYCLE_ROBE_FOCUS);
        event.register(CAST_ROBE_SPELL);
    }
}
