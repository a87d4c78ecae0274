// Stand-in for the game engine's SpriteBatch under its shrunk name. No renderer is rebuilt: it draws
// nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.Matrix4;

public class t {
    /** begin(). */
    public void b() {
    }

    /** end(). */
    public void c() {
    }

    /** setProjectionMatrix(matrix). */
    public void a(Matrix4 matrix) {
    }

    /** setColor(r, g, b, 1). */
    public void a(float r, float g, float b) {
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
