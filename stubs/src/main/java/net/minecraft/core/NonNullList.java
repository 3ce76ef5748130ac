// Stand-in for Minecraft's NonNullList: plain, for running the mod outside the game.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> l) { this.list = l; }
    /**
     * Calling clear() here empties even a sized list, whereas Minecraft refills every slot with
     * the default value.
     */
    public static <E> NonNullList<E> withSize(int s, E f) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(s, Objects.requireNonNull(f)))); }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>()); }
    public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    public E remove(int i) { return list.remove(i); }
    public E get(int i) { return list.get(i); }
    public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    public int size() { return list.size(); }
}
