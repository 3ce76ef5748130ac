// Stand-in for Forge's ForgeConfigSpec: plain, for running the mod outside the game.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> v) { this.values = v; }

    /**
     * Nothing is corrected or saved back to the file here, unlike Forge, which rewrites invalid
     * entries in the config file.
     */
    public void load(UnmodifiableConfig f) { for (ConfigValue<?> v : values) v.load(f == null ? null : f.get(v.path)); }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * Comments are discarded in this stub, whereas Forge keeps them and writes them into the
         * config file.
         */
        public Builder comment(String... c) { return this; }
        private <V extends ConfigValue<?>> V add(V v, String n) { v.path = n; values.add(v); return v; }

        public <T> ConfigValue<T> define(String name, T def) {
            return add(new ConfigValue<>(def, o -> def.getClass().isInstance(o), o -> (T) o), name);
        }
        public BooleanValue define(String n, boolean d) { return add(new BooleanValue(d), n); }
        public IntValue defineInRange(String n, int d, int m, int ma) { return add(new IntValue(d, m, ma), n); }
        public DoubleValue defineInRange(String n, double d, double m, double ma) { return add(new DoubleValue(d, m, ma), n); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> def, Predicate<Object> element) {
            // Invalid elements are dropped; an empty list, or one with nothing valid left, takes the default.
            return add(new ConfigValue<>(def, o -> o instanceof List, o -> {
                List<? extends T> valid = ((List<T>) o).stream().filter(element).toList();
                return valid.isEmpty() ? def : valid;
            }), name);
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T def;
        private final Predicate<Object> valid;
        private final Function<Object, T> convert;
        String path;
        private T value;

        ConfigValue(T d, Predicate<Object> v, Function<Object, T> c) { this.def = d; this.valid = v; this.convert = c; }

        private void load(Object r) { value = r != null && valid.test(r) ? convert.apply(r) : def; }
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean d) { super(d, o -> o instanceof Boolean, o -> (Boolean) o); }
    }

    /**
     * Here and in DoubleValue, an out-of-range number takes the default, whereas Forge clamps it
     * to the nearer bound.
     */
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int d, int m, int ma) { super(d, o -> o instanceof Number n && n.longValue() == n.doubleValue() && n.longValue() >= m && n.longValue() <= ma, o -> ((Number) o).intValue()); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double d, double m, double ma) { super(d, o -> o instanceof Number n && n.doubleValue() >= m && n.doubleValue() <= ma, o -> ((Number) o).doubleValue()); }
    }
}
