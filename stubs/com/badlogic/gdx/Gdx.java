// Stand-in for the game engine's Gdx: the app, graphics, input, files and GL the game reads (the
// backend sets them).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL10 gl;
}
