// Stand-in for the game engine's Vector3 (libGDX): x and y; z is not kept.
package com.badlogic.gdx.math;

public class Vector3 {
    public float x;
    public float y;

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        return this;
    }
}
