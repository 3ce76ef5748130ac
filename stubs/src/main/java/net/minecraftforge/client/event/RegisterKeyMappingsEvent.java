// Stand-in for Forge's RegisterKeyMappingsEvent: plain, for running the mod outside the game.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterKeyMappingsEvent extends Event {
    public final List<KeyMapping> mappings = new ArrayList<>();

    public void register(KeyMapping k) { mappings.add(k); }
}
