/*
 * Keeps an orthographic camera's centre inside a rectangle so the viewport never reaches past its
 * edges: setBounds fixes the rectangle, then clampPosition moves the camera and clamps it.
 */
package com.lanbevio.game.contact;

import com.badlogic.gdx.graphics.OrthographicCamera;

public final class BoundedCamera extends OrthographicCamera {

    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public BoundedCamera() {
        super();
        setBounds(0, 0, 0);
    }

    /**
     * The x range runs from min to max, while y always runs from 0 to width.
     */
    public final void setBounds(float min, float max, float width) {
        this.minX = min;
        this.maxX = max;
        this.minY = 0;
        this.maxY = width;
    }

    /**
     * With minX 0, maxX 2000 and a viewport width of 800, x ends between 400 and 1600.
     */
    public final void clampPosition(float xPos, float yPos) {
        position.set(xPos, yPos, 0);
        if (position.x < minX + (viewportWidth / 2f)) {
            position.x = minX + (viewportWidth / 2f);
        }
        if (position.x > maxX - (viewportWidth / 2f)) {
            position.x = maxX - (viewportWidth / 2f);
        }
        if (position.y < minY + (viewportHeight / 2f)) {
            position.y = minY + (viewportHeight / 2f);
        }
        if (position.y > maxY - (viewportHeight / 2f)) {
            position.y = maxY - (viewportHeight / 2f);
        }
    }
}
