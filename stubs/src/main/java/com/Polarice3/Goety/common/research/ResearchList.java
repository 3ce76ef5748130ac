// Stand-in for Goety's ResearchList: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.research;

import java.util.*;

public class ResearchList {
    private static final Map<String, Research> RESEARCH = new HashMap<>();

    public static void registerResearch(String i, Research r) { RESEARCH.put(i, r); }
    public static Research getResearch(String i) { return RESEARCH.get(i); }
}
