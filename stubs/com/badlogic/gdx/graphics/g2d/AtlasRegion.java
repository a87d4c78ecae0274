// Stand-in for the game engine's TextureAtlas.AtlasRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class AtlasRegion extends TextureRegion {
    public final String name;

    /** A region of no size yet; the atlas reader sets the size. */
    public AtlasRegion(Texture texture, String name) {
        super(texture, 0, 0, 0, 0);
        this.name = name;
    }
}
