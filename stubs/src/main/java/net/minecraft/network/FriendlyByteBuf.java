// Stand-in for Minecraft's FriendlyByteBuf: plain, for running the mod outside the game.
package net.minecraft.network;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writeIndex, readIndex;

    public void writeByte(int v) { if (writeIndex == data.length) data = Arrays.copyOf(data, data.length * 2); data[writeIndex++] = (byte) v; }
    public byte readByte() { if (readIndex >= writeIndex) throw new IndexOutOfBoundsException("read past end"); return data[readIndex++]; }
    public void writeBoolean(boolean v) { writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public void writeInt(int v) { for (int s = 24; s >= 0; s -= 8) writeByte(v >> s); }
    public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | readByte() & 255; return v; }
    /**
     * Always four bytes here, while Minecraft writes a VarInt of one to five bytes with seven bits
     * per byte.
     */
    public void writeVarInt(int v) { writeInt(v); }
    public int readVarInt() { return readInt(); }
    public void writeEnum(Enum<?> e) { writeInt(e.ordinal()); }
    public <T extends Enum<T>> T readEnum(Class<T> t) { return t.getEnumConstants()[readInt()]; }
    /**
     * Prefixes the length, unlike Netty's writeBytes(byte[]), which writes the raw bytes only.
     */
    public void writeBytes(byte[] b) { writeInt(b.length); for (byte x : b) writeByte(x); }
    public byte[] readBytes() { byte[] b = new byte[readInt()]; for (int i = 0; i < b.length; i++) b[i] = readByte(); return b; }
    public void writeUtf(String s) { writeBytes(s.getBytes(StandardCharsets.UTF_8)); }
    public String readUtf() { return new String(readBytes(), StandardCharsets.UTF_8); }

    /**
     * Minecraft writes a numeric item id, a one-byte count and NBT, not this string id, four-byte
     * count and Java serialization.
     */
    public void writeItem(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return;
        writeUtf(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString());
        writeInt(stack.m_41613_());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (stack.m_41783_() != null) try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(stack.m_41783_()); } catch (IOException e) { throw new UncheckedIOException(e); }
        writeBytes(bytes.toByteArray());
    }
    public ItemStack readItem() {
        if (!readBoolean()) return ItemStack.EMPTY;
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(readUtf())), readInt());
        byte[] tag = readBytes();
        if (tag.length > 0) try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(tag))) { stack.m_41751_((CompoundTag) in.readObject()); } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
        return stack;
    }
}
