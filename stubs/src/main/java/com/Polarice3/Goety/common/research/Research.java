// Stand-in for Goety's Research: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.research;

public class Research {
    private final String id;

    public Research(String i) { this.id = i; }
    public String getId() { return id; }
}
