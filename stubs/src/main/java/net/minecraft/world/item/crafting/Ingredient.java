// Stand-in for Minecraft's Ingredient: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> i) { this.items = i; }
    public static Ingredient m_43929_(ItemLike... i) { return new Ingredient(Arrays.stream(i).map(ItemLike::m_5456_).toList()); }
    public boolean test(ItemStack s) { return s != null && (items.isEmpty() ? s.m_41619_() : items.stream().anyMatch(s::m_150930_)); }

    // {"item": "ns:id"} or an array of those.
    public static Ingredient m_43917_(JsonElement json) {
        List<Item> list = new ArrayList<>();
        // Reads only item entries and accepts an empty array, unlike Minecraft, which also takes
        // tag entries and throws on an empty array.
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) list.add(byId(e.getAsJsonObject().get("item").getAsString()));
        return new Ingredient(list);
    }
    public void m_43923_(FriendlyByteBuf b) { b.writeInt(items.size()); items.forEach(i -> b.writeUtf(BuiltInRegistries.f_257033_.m_7981_(i).toString())); }
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> list = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--) list.add(byId(buf.readUtf()));
        return new Ingredient(list);
    }
    private static Item byId(String i) { return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(i)); }
}
