// Stand-in for Minecraft's Component: plain, for running the mod outside the game.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String k) { return new MutableComponent(null, k); }
    static MutableComponent m_237110_(String k, Object... a) { return new MutableComponent(null, k, a); }
    static MutableComponent m_237113_(String t) { return new MutableComponent(t, null); }
    String getString();
}
