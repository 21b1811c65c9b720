/*
 * Holds one shared integer constant, SPEED, set to 300.
 */
package com.dallaria.jwmail;

public class GameConfig {
    public static final int SPEED = 300;
}
