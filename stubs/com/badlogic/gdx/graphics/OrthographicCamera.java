// Stand-in for the game engine's OrthographicCamera. Position and viewport are real; update() takes
// them in, and unproject maps window pixels (y down, window size from Gdx.graphics) into world
// units through what the last update took in. The matrices are only handed to batches that draw
// nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
    public final Vector3 position = new Vector3();
    public float viewportWidth;
    public float viewportHeight;
    /**
     * combined is never filled here; libGDX computes it in update().
     */
    public final Matrix4 combined = new Matrix4();

    float viewX;
    float viewY;
    float viewWidth;
    float viewHeight;

    public OrthographicCamera() {
    }

    /** setToOrtho(yDown, width, height): the view spans (0, 0) to (width, height); only y up is used. */
    public void setToOrtho(boolean yDown, float width, float height) {
        viewportWidth = width;
        viewportHeight = height;
        position.set(width / 2, height / 2, 0);
        update();
    }

    public void update() {
        viewX = position.x;
        viewY = position.y;
        viewWidth = viewportWidth;
        viewHeight = viewportHeight;
    }

    /** unproject(screen): window pixels in, world units out, in place. */
    public Vector3 unproject(Vector3 screen) {
        screen.x = worldX(screen.x);
        screen.y = worldY(screen.y);
        return screen;
    }

    float worldX(float pixelX) {
        float windowWidth = Gdx.graphics != null ? Gdx.graphics.getWidth() : viewportWidth;
        return viewX + (pixelX / windowWidth - 0.5f) * viewWidth;
    }

    float worldY(float pixelY) {
        float windowHeight = Gdx.graphics != null ? Gdx.graphics.getHeight() : viewportHeight;
        return viewY + ((windowHeight - pixelY) / windowHeight - 0.5f) * viewHeight;
    }
}
