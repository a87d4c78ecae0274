// Stand-in for the game engine's Sprite: position and size are kept, drawing draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class Sprite {
    final TextureRegion region;
    float x;
    float y;
    float width;
    float height;

    public Sprite(TextureRegion region) {
        this.region = region;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only position and size reach the batch. libGDX's Sprite also carries origin, rotation, scale
     * and tint.
     */
    public void draw(SpriteBatch batch) {
        batch.draw(region, x, y, width, height);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
