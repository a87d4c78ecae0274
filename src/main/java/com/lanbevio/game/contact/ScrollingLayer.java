/*
 * Draws one texture region repeated across the view as a parallax background. Its placement comes
 * from the camera position plus an offset that scroll advances by speed, parallax factor and
 * delta. Both speeds start at 0, so resetSpeed must be called before scroll has any effect. draw
 * lays one row of tiles, either at the computed height or, with verticalWrap, lifted by y.
 */
package com.lanbevio.game.contact;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class ScrollingLayer {

    float clipHeight;
    private float parallaxX;
    private int tileCount;
    boolean verticalWrap;
    private float drawWidth;
    int clipCount;
    private float drawHeight;
    private TextureRegion tile;
    private float offsetX;
    private float offsetY;
    private OrthographicCamera camera;
    private float parallaxY;
    float y;
    private float speedX;
    private float speedY;
    float tileWidth;
    private int rowCount;

    // creates a scrolling background with parallax scrolling effect.
    public ScrollingLayer(TextureRegion tile, OrthographicCamera camera, float parallaxX, float parallaxY, float drawHeight, boolean verticalWrap) {
        clipCount = 650;
        y = 0;
        clipHeight = 650;
        this.tile = tile;
        this.camera = camera;
        this.parallaxX = parallaxX;
        this.parallaxY = parallaxY;
        // Enough columns to cover 800 units plus one spare; for example, a 256-wide region gives
        // 800 / 256 + 1 = 4 columns.
        tileCount = 800 / tile.getRegionWidth() + 1;
        rowCount = 1;
        this.verticalWrap = verticalWrap;
        drawWidth = 800;
        this.drawHeight = drawHeight;
        tileWidth = tile.getRegionWidth();
    }

	/*
    /* 	re-sets x and y axis scroll speeds
	 */

    public final void resetSpeed() {
        this.speedX = -20;
        this.speedY = 0;
    }

	/* scolls based off the speeds on x and y axis
	 */

    public final void scroll(float delta) {
        // Speeds are units per second scaled by parallax; for example, speedX -20, parallaxX 0.5
        // and delta 0.1 move offsetX by -1.
        offsetX += speedX * parallaxX * delta;
        offsetY += speedY * parallaxY * delta;
    }

	/*
    /* Draws the tiles relative to the camera position; the wrapped
	/* variant is shifted up by y.
	 */

    public final void draw(SpriteBatch batch) {
        // y is reset to 650 on every draw, so the wrapped branch always sits 650 units above the
        // unwrapped position.
        y = 650;

        clipHeight = 500;
        batch.begin();
        if (!verticalWrap) {
            // The float remainder keeps the dividend's sign, so startX stays strictly between
            // -tileWidth and tileWidth.
            Float startX = ((offsetX + camera.viewportWidth / 2 - camera.position.x) * parallaxX) % tileWidth;
            Float startY = (offsetY + camera.viewportHeight / 2 - camera.position.y) * parallaxY;
            int colShift, rowShift;
            // A positive start leaves a gap at the left edge, so drawing begins one column
            // earlier; for example, startX 100 with 256-wide tiles puts the first tile at -156.
            if (startX > 0) {
                colShift = -1;
            } else {
                colShift = 0;
            }
            if (startY > 0) {
                rowShift = -1;
            } else {
                rowShift = 0;
            }
            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < tileCount; col++) {
                    // Tiles step by the region width, but each is stretched to drawWidth + 2 wide
                    // and drawHeight tall.
                    batch.draw(this.tile, startX + (col + colShift) * tile.getRegionWidth(), startY + (row + rowShift) * tile.getRegionHeight(), drawWidth + 2, drawHeight);
                }
            }
        } else {
            Float startX = ((offsetX + camera.viewportWidth / 2 - camera.position.x) * parallaxX) % tileWidth;
            Float startY = (offsetY + camera.viewportHeight / 2 - camera.position.y) * parallaxY;
            int colShift, rowShift;
            if (startX > 0) {
                colShift = -1;
            } else {
                colShift = 0;
            }
            if (startY > 0) {
                rowShift = -1;
            } else {
                rowShift = 0;
            }
            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < tileCount; col++) {
                    batch.draw(this.tile,
                            startX + (col + colShift) * tile.getRegionWidth(),
                            startY + (row + rowShift) * tile.getRegionHeight() + y,
                            drawWidth + 10, drawHeight);
                }
            }
        }
        batch.end();
    }
}
