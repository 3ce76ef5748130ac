// Stand-in for Minecraft's ResourceLocation: plain, for running the mod outside the game.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) implements Comparable<ResourceLocation> {
    /**
     * Nothing checks the characters here, while Minecraft throws on invalid ids such as upper-case
     * letters.
     */
    public ResourceLocation(String i) { this(i.indexOf(':') > 0 ? i.substring(0, i.indexOf(':')) : "minecraft", i.substring(i.indexOf(':') + 1)); }
    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }
    public String toString() { return namespace + ":" + path; }
    public int compareTo(ResourceLocation o) { int c = path.compareTo(o.path); return c != 0 ? c : namespace.compareTo(o.namespace); }
}
