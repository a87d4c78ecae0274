// Stand-in for the game engine's Graphics (the type of Gdx.graphics). The backend sets the frame
// times and gives the window size.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public abstract class Graphics {
    final GL10 gl;
    public float deltaTime;

    public Graphics(GL10 gl) {
        this.gl = gl;
    }

    public GL10 getGL10() {
        return gl;
    }

    /** getWidth() in pixels. */
    public abstract int getWidth();

    /** getHeight() in pixels. */
    public abstract int getHeight();

    /** getDeltaTime() in seconds. */
    public float getDeltaTime() {
        return deltaTime;
    }
}
