// Stand-in for Minecraft's User: plain, for running the mod outside the game.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) { this.name = name; }
    public String m_92546_() { return name; }
}
