// Stand-in for the game engine's Graphics under its shrunk name (the type of g.b and Gdx.graphics).
// The backend sets the frame times and may override the window size.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class h {
    final GL10 gl;
    public int width;
    public int height;
    public float deltaTime;
    public int framesPerSecond;

    public h(GL10 gl, int width, int height) {
        this.gl = gl;
        this.width = width;
        this.height = height;
    }

    /** getGL10(). */
    public GL10 a() {
        return gl;
    }

    /** getWidth() in pixels. */
    public int b() {
        return width;
    }

    /** getHeight() in pixels. */
    public int c() {
        return height;
    }

    /** getDeltaTime() in seconds. */
    public float d() {
        return deltaTime;
    }

    /** getFramesPerSecond(). */
    public int e() {
        return framesPerSecond;
    }
}
