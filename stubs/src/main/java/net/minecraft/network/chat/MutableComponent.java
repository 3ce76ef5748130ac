// Stand-in for Minecraft's MutableComponent: plain, for running the mod outside the game.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.*;
import net.minecraftforge.fml.loading.*;

public class MutableComponent implements Component {
    private static final Map<String, String> LANG = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
    public final String text, key;
    public final Object[] args;
    public final List<ChatFormatting> style = new ArrayList<>();
    public final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String t, String k, Object... a) { this.text = t; this.key = k; this.args = a; }
    public MutableComponent m_130940_(ChatFormatting f) { style.add(f); return this; }
    public MutableComponent m_7220_(Component s) { siblings.add(s); return this; }
    public String toString() { return getString(); }
    public String getString() {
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

    // Merges assets/<ns>/lang/en_us.json of each loaded mod and each part of the key.
    public static synchronized String translate(String key) {
        // Always English here, while Minecraft loads the language the player selected.
        for (String ns : Stream.concat(StandInHost.mods.keySet().stream(), Stream.of(key.split("\\."))).toList()) {
            if (LOADED.add(ns)) try {
                for (URL url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString())); }
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return LANG.getOrDefault(key, key);
    }
}
