// Stand-in for the game engine's OrthographicCamera. Position and viewport are real; update() takes
// them in, and unproject maps window pixels (y down, window size from g.b) into world units
// through what the last update took in. The matrices are only handed to batches that draw nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.k;

public class OrthographicCamera {
    public final Vector3 position = new Vector3();
    public float viewportWidth;
    public float viewportHeight;
    public final Matrix4 combined = new Matrix4();
    /** combined, under its shrunk name: the same object. */
    public final Matrix4 f = combined;

    float viewX;
    float viewY;
    float viewWidth;
    float viewHeight;

    public OrthographicCamera() {
    }

    /** setToOrtho(false, width, height): the view spans (0, 0) to (width, height). */
    public void a(float width, float height) {
        viewportWidth = width;
        viewportHeight = height;
        position.a(width / 2, height / 2, 0);
        a();
    }

    /** update(). */
    public void a() {
        viewX = position.x;
        viewY = position.y;
        viewWidth = viewportWidth;
        viewHeight = viewportHeight;
    }

    /** unproject(screen): window pixels in, world units out, in place. */
    public Vector3 a(Vector3 screen) {
        screen.x = worldX(screen.x);
        screen.y = worldY(screen.y);
        return screen;
    }

    /** unproject(screen) for the shrunk Vector3: a is x, b is y. */
    public k a(k screen) {
        screen.a = worldX(screen.a);
        screen.b = worldY(screen.b);
        return screen;
    }

    float worldX(float pixelX) {
        float windowWidth = g.b != null ? g.b.b() : viewportWidth;
        return viewX + (pixelX / windowWidth - 0.5f) * viewWidth;
    }

    float worldY(float pixelY) {
        float windowHeight = g.b != null ? g.b.c() : viewportHeight;
        return viewY + ((windowHeight - pixelY) / windowHeight - 0.5f) * viewHeight;
    }
}
