// Stand-in for Forge's MinecraftForge: plain, for running the mod outside the game.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;

public class MinecraftForge { public static final IEventBus EVENT_BUS = new EventBus(); }
