// Stand-in for the game engine's TextureAtlas.AtlasRegion under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class w extends ab {
    public final String name;

    /** A region of no size yet; the atlas reader sets the size. */
    public w(n texture, String name) {
        super(texture, 0, 0, 0, 0);
        this.name = name;
    }
}
