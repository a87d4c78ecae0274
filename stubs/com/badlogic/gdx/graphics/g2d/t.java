// Stand-in for the game engine's SpriteBatch under its shrunk name. No renderer is rebuilt: it keeps
// its state and draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.Matrix4;

public class t {
    public boolean drawing;
    Matrix4 projection;
    float red = 1;
    float green = 1;
    float blue = 1;

    /** begin(). */
    public void b() {
        drawing = true;
    }

    /** end(). */
    public void c() {
        drawing = false;
    }

    /** setProjectionMatrix(matrix). */
    public void a(Matrix4 matrix) {
        projection = matrix;
    }

    /** setColor(r, g, b, 1). */
    public void a(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    /** draw(region, x, y, width, height). */
    public void a(ab region, float x, float y, float width, float height) {
    }

    /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation). */
    public void a(ab region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
    }

    /** draw(texture, x, y, width, height). */
    public void a(n texture, float x, float y, float width, float height) {
    }
}
