// Stand-in for the game engine's Texture.TextureFilter.
package com.badlogic.gdx.graphics;

public enum TextureFilter {
    /**
     * libGDX has more filters.
     */
    Linear
}
