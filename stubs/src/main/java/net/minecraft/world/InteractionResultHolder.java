// Stand-in for Minecraft's InteractionResultHolder: plain, for running the mod outside the game.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public final InteractionResult result;
    public InteractionResultHolder(InteractionResult r, T o) { this.result = r; }
    public static <T> InteractionResultHolder<T> m_19098_(T o) { return new InteractionResultHolder<>(InteractionResult.PASS, o); }
    public static <T> InteractionResultHolder<T> m_19096_(T o) { return new InteractionResultHolder<>(InteractionResult.CONSUME, o); }
}
