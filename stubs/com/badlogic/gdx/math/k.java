// Stand-in for the game engine's Vector3 under its shrunk name: a, b are x, y; z is not kept.
package com.badlogic.gdx.math;

public class k {
    public float a;
    public float b;

    /** set(x, y, z). */
    public k a(float x, float y, float z) {
        a = x;
        b = y;
        return this;
    }
}
