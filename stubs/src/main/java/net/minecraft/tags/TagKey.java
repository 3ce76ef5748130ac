// Stand-in for Minecraft's TagKey: plain, for running the mod outside the game.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new HashMap<>();
    private static final Set<String> PLURAL_DIRS = Set.of("item", "block", "entity_type", "fluid", "game_event");

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new TagKey<>(registry, id); }

    public boolean contains(ResourceLocation id) { return id != null && values().contains(id); }

    // All data/<ns>/tags/<kind>/<path>.json files on the classpath, merged, with #tag references followed.
    public synchronized Set<ResourceLocation> values() {
        Set<ResourceLocation> set = LOADED.get(this);
        if (set != null) return set;
        LOADED.put(this, set = new HashSet<>());
        String kind = registry.location().m_135815_();
        String file = "data/" + location.m_135827_() + "/tags/" + (PLURAL_DIRS.contains(kind) ? kind + "s" : kind) + "/" + location.m_135815_() + ".json";
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) set.addAll(new TagKey<>(registry, new ResourceLocation(v.substring(1))).values());
                        else set.add(new ResourceLocation(v));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return set;
    }
}
