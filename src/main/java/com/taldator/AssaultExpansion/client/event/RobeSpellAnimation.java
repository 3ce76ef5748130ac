/*
 * Holds one static casting flag that start sets, stop clears and isCasting reads, shared by every
 * caller.
 */
package com.taldator.AssaultExpansion.client.event;

/**
 * 法袍挥手动画状态。
 * 仅用一个 boolean 标记当前是否在施法，作为状态容器供其他类读取。
 */
public class RobeSpellAnimation {
    private static boolean casting = false;

    public static void start() {
        casting = true;
    }

    public static void stop() {
        casting = false;
    }

    public static boolean isCasting() {
        return casting;
    }
}
