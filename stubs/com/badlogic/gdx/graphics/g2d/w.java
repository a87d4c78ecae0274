// Stand-in for the game engine's TextureAtlas.AtlasRegion under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class w extends ab {
    public final String name;

    public w(n texture, String name, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
        this.name = name;
    }
}
