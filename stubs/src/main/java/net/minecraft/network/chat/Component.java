// Stand-in for Minecraft's Component: plain, for running the mod outside the game.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    String getString();
}
