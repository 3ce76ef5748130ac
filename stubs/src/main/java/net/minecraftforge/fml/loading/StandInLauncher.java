// Stand-in for Forge's launcher: starts the mixins, then has the host load the mods and start the game.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class StandInLauncher {
    public static Dist dist;

    public static void main(String[] a) { boot(a.length > 0 && a[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT); }

    // Once per JVM; mixins first.
    public static synchronized void boot(Dist side) {
        if (dist != null) return;
        MixinBoot.boot(side == Dist.CLIENT);
        dist = side;
        try {
            StandInHost.load(side);
        } catch (Exception e) { throw new IllegalStateException("Loading the mods failed", e); }
        MixinBoot.check();
    }
}
