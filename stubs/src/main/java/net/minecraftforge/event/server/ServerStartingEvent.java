// Stand-in for Forge's ServerStartingEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.*;

public class ServerStartingEvent extends Event {}
