// Stand-in for the game engine's PolygonSpriteBatch, the one the skeletons draw with. No renderer
// is rebuilt: it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class PolygonSpriteBatch {
    public void begin() {
    }

    public void end() {
    }

    /** setColor(r, g, b, a): the tint of what is drawn next. */
    public void setColor(float r, float g, float b, float a) {
    }

    public void setProjectionMatrix(Matrix4 matrix) {
    }
}
