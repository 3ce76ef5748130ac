// Stand-in for Minecraft's Ingredient: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList()); }
    @Override public boolean test(ItemStack stack) { return stack != null && (items.isEmpty() ? stack.m_41619_() : items.stream().anyMatch(stack::m_150930_)); }

    // {"item": "ns:id"} or an array of those.
    public static Ingredient m_43917_(JsonElement json) {
        List<Item> list = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) list.add(byId(e.getAsJsonObject().get("item").getAsString()));
        return new Ingredient(list);
    }
    public void m_43923_(FriendlyByteBuf buf) { buf.writeInt(items.size()); items.forEach(i -> buf.writeUtf(BuiltInRegistries.f_257033_.m_7981_(i).toString())); }
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> list = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--) list.add(byId(buf.readUtf()));
        return new Ingredient(list);
    }
    private static Item byId(String id) { return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id)); }
}
