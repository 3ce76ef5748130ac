// Stand-in for Forge's FMLCommonSetupEvent: plain, for running the mod outside the game.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class FMLCommonSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable t) { work.add(t); }
}
