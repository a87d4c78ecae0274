// Stand-in for the game engine's Sprite under its shrunk name: position and size are kept, drawing
// draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class s {
    final ab region;
    float x;
    float y;
    float width;
    float height;

    public s(ab region) {
        this.region = region;
        width = region.n();
        height = region.o();
    }

    /** setSize(width, height). */
    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** draw(batch). */
    public void a(t batch) {
        batch.a(region, x, y, width, height);
    }

    /** setPosition(x, y). */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** getX(). */
    public float b() {
        return x;
    }

    /** getY(). */
    public float c() {
        return y;
    }
}
