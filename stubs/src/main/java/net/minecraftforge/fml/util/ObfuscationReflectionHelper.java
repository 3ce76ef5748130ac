// Stand-in for Forge's ObfuscationReflectionHelper: plain, for running the mod outside the game.
package net.minecraftforge.fml.util;

import java.lang.reflect.*;

public class ObfuscationReflectionHelper {
    public static Field findField(Class<?> clazz, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) { throw new IllegalStateException("No field " + name + " in " + clazz.getName(), e); }
    }
}
