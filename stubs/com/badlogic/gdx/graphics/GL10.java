// Stand-in for the game engine's GL10. No renderer is rebuilt: clearing keeps the colour and draws
// nothing.
package com.badlogic.gdx.graphics;

public class GL10 {
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;
    public static final int GL_DEPTH_BUFFER_BIT = 0x100;

    final float[] clearColor = new float[4];

    public void glClearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    public void glClear(int mask) {
    }
}
