// Stand-in for the part of Forge's loader that starts Mixin and applies the mod's mixins as classes load.
package net.minecraftforge.fml.loading;

import java.lang.instrument.*;
import java.security.*;
import java.util.*;
import net.bytebuddy.agent.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class MixinBoot {
    private static final List<String> SKIP = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/", "net/bytebuddy/");
    private static boolean booted;
    private static volatile Throwable failure;

    public static synchronized void boot(boolean client) {
        if (booted) return;
        booted = true;
        MixinBootstrap.init();
        Mixins.addConfiguration("assault_expansion.mixins.json");
        IMixinTransformer mixins = ((StandInMixinService) MixinService.getService()).start(client ? Side.CLIENT : Side.SERVER);
        // Forge's loader applies mixins inside its own transforming class loader; here an agent
        // transformer sees each class the JVM defines, skipping listed system and tool packages
        // and redefinitions.
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                if (name == null || old != null || SKIP.stream().anyMatch(name::startsWith)) return null;
                try {
                    String binary = name.replace('/', '.');
                    return mixins.transformClassBytes(binary, binary, bytes);
                } catch (Throwable t) { if (failure == null) failure = t; return null; }
            }
        });
        check();
    }

    // The JVM drops what a transformer throws, so the first failure is raised here.
    public static void check() { if (failure != null) throw new IllegalStateException("Mixin failed: " + failure, failure); }
}
