// Stand-in for Forge's ModConfigEvent: plain, for running the mod outside the game.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.*;

public class ModConfigEvent extends Event { public static class Loading extends ModConfigEvent {} }
