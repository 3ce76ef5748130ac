// Stand-in for Forge's LazyOptional: plain, for running the mod outside the game.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

/**
 * This has no invalidate method or invalidation listeners, both of which Forge's LazyOptional
 * provides.
 */
public class LazyOptional<T> {
    private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> s) { this.supplier = s; }

    public static <T> LazyOptional<T> of(Supplier<T> s) { return s == null ? empty() : new LazyOptional<>(s); }
    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    private T value() { if (value == null && supplier != null) value = supplier.get(); return value; }

    public boolean isPresent() { return value() != null; }
    public Optional<T> resolve() { return Optional.ofNullable(value()); }
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> f) { return isPresent() ? of(() -> f.apply(value())) : empty(); }
    public T orElse(T o) { return isPresent() ? value() : o; }
}
