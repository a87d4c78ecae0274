// Stand-in for the game engine's Texture.TextureFilter under its shrunk name.
package com.badlogic.gdx.graphics;

public enum p {
    Linear
}
