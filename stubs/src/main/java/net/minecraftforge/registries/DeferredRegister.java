// Stand-in for Forge's DeferredRegister: plain, for running the mod outside the game.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final Supplier<Registry<T>> registry;
    private final String namespace;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Supplier<Registry<T>> r, String n) { this.registry = r; this.namespace = n; }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> r, String n) { return new DeferredRegister<>(r::vanilla, n); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> k, String n) { return new DeferredRegister<>(() -> BuiltInRegistries.registry(k), n); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name));
        // A repeated name adds a second entry in this stub, while Forge's DeferredRegister throws
        // for a duplicate name.
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus b) { b.register(this); }

    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public void addEntries(RegisterEvent event) {
        if (event.registry != registry.get()) return;
        entries.forEach((object, supplier) -> ((RegistryObject<Object>) object).value = registry.get().register(object.getId(), supplier.get()));
    }
}
