// Stand-in for the game engine's Gdx: the app and graphics the game reads here, the same objects as
// g.a and g.b (the backend sets both).
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static h graphics;
}
