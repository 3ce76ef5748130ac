// Stand-in for Goety's ModEvents: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.events;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;

@Mod.EventBusSubscriber(modid = "goety")
public class ModEvents {
    private static final Map<ServerLevel, IllagerSpawner> ILLAGER_SPAWN_MAP = new HashMap<>();

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) ILLAGER_SPAWN_MAP.computeIfAbsent(level, l -> new IllagerSpawner()).tick(level);
    }
}
