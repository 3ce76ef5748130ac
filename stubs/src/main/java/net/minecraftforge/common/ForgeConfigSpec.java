// Stand-in for Forge's ForgeConfigSpec: plain, for running the mod outside the game.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    // Takes each value from the file when it is there and valid, else the default; null file = defaults.
    public void load(UnmodifiableConfig file) {
        for (ConfigValue<?> v : values) v.load(file == null ? null : file.get(v.path));
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { path.addAll(List.of(name.split("\\."))); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }

        private <V extends ConfigValue<?>> V add(V v, String name) {
            List<String> p = new ArrayList<>(path);
            p.add(name);
            v.path = String.join(".", p);
            values.add(v);
            return v;
        }

        public <T> ConfigValue<T> define(String name, T def) {
            return add(new ConfigValue<>(def, o -> def.getClass().isInstance(o), o -> (T) o), name);
        }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(def), name); }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(def, min, max), name); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(def, min, max), name); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> def, Predicate<Object> element) {
            return add(new ConfigValue<>(def, o -> o instanceof List, o -> ((List<T>) o).stream().filter(element).toList()), name);
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T def;
        private final Predicate<Object> valid;
        private final Function<Object, T> convert;
        String path;
        private T value;

        ConfigValue(T def, Predicate<Object> valid, Function<Object, T> convert) { this.def = def; this.valid = valid; this.convert = convert; }

        private void load(Object raw) { value = raw != null && valid.test(raw) ? convert.apply(raw) : def; }
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean def) { super(def, o -> o instanceof Boolean, o -> (Boolean) o); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int def, int min, int max) { super(def, o -> o instanceof Number n && n.longValue() == n.doubleValue() && n.longValue() >= min && n.longValue() <= max, o -> ((Number) o).intValue()); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double def, double min, double max) { super(def, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max, o -> ((Number) o).doubleValue()); }
    }
}
