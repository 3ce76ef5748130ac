// Stand-in for Forge's RegisterEvent: plain, for running the mod outside the game.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
    public final Registry<?> registry;

    public RegisterEvent(Registry<?> r) { this.registry = r; }
}
