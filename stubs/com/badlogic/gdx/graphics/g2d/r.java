// Stand-in for the game engine's polygon batch under its shrunk name, the one the skeletons draw
// with. No renderer is rebuilt: it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class r {
    /** begin(). */
    public void a() {
    }

    /** end(). */
    public void b() {
    }

    /** setColor(0.5, 0.5, 0.5, 1): the grey tint of a dimmed screen. */
    public void c() {
    }

    /** setProjectionMatrix(matrix). */
    public void a(Matrix4 matrix) {
    }
}
