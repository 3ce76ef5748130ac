// Stand-in for Forge's RegistryObject: plain, for running the mod outside the game.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation i) { this.id = i; }

    public ResourceLocation getId() { return id; }
    public T get() { if (value == null) throw new NullPointerException("Registry Object not present: " + id); return value; }
}
