// Stand-in for Forge's FMLClientSetupEvent: plain, for running the mod outside the game.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.*;

public class FMLClientSetupEvent extends Event {}
