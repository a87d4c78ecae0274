// Stand-in for the game engine's Rectangle (libGDX): c, d are x, y and e, f width, height.
package com.badlogic.gdx.math;

public class Rectangle {
    public float c;
    public float d;
    public float e;
    public float f;

    public Rectangle() {
    }

    public Rectangle(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    /** set(x, y, width, height). */
    public Rectangle a(float x, float y, float width, float height) {
        c = x;
        d = y;
        e = width;
        f = height;
        return this;
    }

    /** overlaps(r). */
    public boolean a(Rectangle r) {
        return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
    }
}
