// Stand-in for the game engine's Vector2 (libGDX), under the names the game calls: d is x, e is y.
package com.badlogic.gdx.math;

public class Vector2 {
    public float d;
    public float e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        d = x;
        e = y;
    }

    public Vector2(Vector2 v) {
        this(v.d, v.e);
    }

    public Vector2 set(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
