// Stand-in for the game engine's Gdx: the same objects as g's fields (the backend sets both).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
    public static Application app;
    public static h graphics;
    public static Input input;
    public static Files files;
    public static GL10 gl;
}
