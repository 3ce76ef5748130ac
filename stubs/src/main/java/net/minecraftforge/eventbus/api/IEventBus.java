// Stand-in for Forge's IEventBus: plain, for running the mod outside the game.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus { void register(Object t); <T extends Event> void addListener(Consumer<T> l); boolean post(Event e); }
