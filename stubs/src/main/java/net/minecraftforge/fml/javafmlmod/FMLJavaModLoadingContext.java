// Stand-in for Forge's FMLJavaModLoadingContext: plain, for running the mod outside the game.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

/**
 * Made per mod here; Forge's context is reached through static get().
 */
public class FMLJavaModLoadingContext {
    private final String modId;
    public final IEventBus modBus = new EventBus();
    public final List<ModConfig> configs = new ArrayList<>();

    public FMLJavaModLoadingContext(String m) { this.modId = m; }

    public IEventBus getModEventBus() { return modBus; }
    public void registerConfig(ModConfig.Type t, ForgeConfigSpec s) { configs.add(new ModConfig(t, s, modId)); }
}
