// Stand-in for the game engine's Graphics under its shrunk name (the type of g.b and Gdx.graphics).
// The backend sets the frame times and gives the window size.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public abstract class h {
    final GL10 gl;
    public float deltaTime;
    public int framesPerSecond;

    public h(GL10 gl) {
        this.gl = gl;
    }

    /** getGL10(). */
    public GL10 a() {
        return gl;
    }

    /** getWidth() in pixels. */
    public abstract int b();

    /** getHeight() in pixels. */
    public abstract int c();

    /** getDeltaTime() in seconds. */
    public float d() {
        return deltaTime;
    }

    /** getFramesPerSecond(). */
    public int e() {
        return framesPerSecond;
    }
}
