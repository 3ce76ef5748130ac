// Stand-in for Goety's SpellType: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.magic;

public enum SpellType { NONE, ILL, NECROMANCY, FROST }
