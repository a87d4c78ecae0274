// Stand-in for the game engine's TextureRegion under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class ab {
    n texture;
    int width;
    int height;

    /** TextureRegion(texture, x, y, width, height): the place in the texture is not kept. */
    public ab(n texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    /** getRegionWidth(). */
    public int n() {
        return width;
    }

    /** getRegionHeight(). */
    public int o() {
        return height;
    }

    /** getTexture(). */
    public n h() {
        return texture;
    }
}
