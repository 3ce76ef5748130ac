// Stand-in for Minecraft's MutableComponent: plain, for running the mod outside the game.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.loading.StandInHost;

public class MutableComponent implements Component {
    private static final Map<String, String> LANG = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
    public final String text, key;
    public final Object[] args;
    public final List<ChatFormatting> style = new ArrayList<>();
    public final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
    public MutableComponent m_130940_(ChatFormatting format) { style.add(format); return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    @Override public String toString() { return getString(); }
    @Override public String getString() {
        StringBuilder sb = new StringBuilder();
        if (key == null) sb.append(text);
        else {
            Matcher m = ARG.matcher(translate(key));
            int next = 0;
            while (m.find()) {
                String arg = "%";
                if (m.group(2).equals("s")) {
                    int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                    arg = i >= args.length ? "" : args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(arg));
            }
            m.appendTail(sb);
        }
        siblings.forEach(c -> sb.append(c.getString()));
        return sb.toString();
    }

    // Looks the key up in assets/<ns>/lang/en_us.json on the classpath, <ns> being each loaded mod (the game merges every pack's lang) and each dot-separated part of the key.
    public static synchronized String translate(String key) {
        for (String ns : Stream.concat(StandInHost.mods.keySet().stream(), Stream.of(key.split("\\."))).toList()) {
            if (LOADED.add(ns)) try {
                for (URL url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString())); }
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return LANG.getOrDefault(key, key);
    }
}
