// Stand-in for Goety's ResearchList: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.research;

import java.util.*;

public class ResearchList {
    private static final Map<String, Research> RESEARCH = new HashMap<>();

    public static void registerResearch(String id, Research research) { RESEARCH.put(id, research); }
    public static Research getResearch(String id) { return RESEARCH.get(id); }
}
