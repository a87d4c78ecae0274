// Stand-in for the game engine's Vector3 under its shrunk name: a, b, c are x, y, z.
package com.badlogic.gdx.math;

public class k {
    public float a;
    public float b;
    public float c;

    /** set(x, y, z). */
    public k a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
