// Stand-in for Forge's launcher: starts the mixins, then has the host load the mods and start the game.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class StandInLauncher {
    public static Dist dist;

    public static void main(String[] args) { boot(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT); }

    // Once per JVM; no class of the game or the mods is touched before the mixins are in place.
    public static synchronized void boot(Dist side) {
        if (dist != null) return;
        MixinBoot.boot(side == Dist.CLIENT);
        dist = side;
        try {
            StandInHost.load(side);
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
        MixinBoot.check();
    }
}
