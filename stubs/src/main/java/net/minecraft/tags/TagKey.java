// Stand-in for Minecraft's TagKey: plain, for running the mod outside the game.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new HashMap<>();
    private static final Set<String> PLURAL_DIRS = Set.of("item", "block", "entity_type", "fluid", "game_event");

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> r, ResourceLocation i) { return new TagKey<>(r, i); }

    public boolean contains(ResourceLocation i) { return i != null && values().contains(i); }

    // Merges data/<ns>/tags/<kind>/<path>.json on the classpath, following #tags.
    public synchronized Set<ResourceLocation> values() {
        // Results are cached for the whole run, while Minecraft rebuilds tags on each data reload.
        Set<ResourceLocation> set = LOADED.get(this);
        if (set != null) return set;
        LOADED.put(this, set = new HashSet<>());
        String kind = registry.location().m_135815_();
        String file = "data/" + location.m_135827_() + "/tags/" + (PLURAL_DIRS.contains(kind) ? kind + "s" : kind) + "/" + location.m_135815_() + ".json";
        try {
            // Every file found is merged and its replace flag ignored, while in Minecraft a later
            // file with replace true drops earlier entries.
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) set.addAll(new TagKey<>(registry, new ResourceLocation(v.substring(1))).values());
                        else set.add(new ResourceLocation(v));
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return set;
    }
}
