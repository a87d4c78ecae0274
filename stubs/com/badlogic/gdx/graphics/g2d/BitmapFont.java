// Stand-in for the game engine's BitmapFont. No renderer is rebuilt: the font file is read (a
// missing one fails as on a device) and the flip flag is dropped; setting the colour or scale and
// drawing do nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class BitmapFont {
    final TextureRegion region;

    public BitmapFont(FileHandle fontFile, boolean flip) {
        region = new TextureRegion(new Texture(fontFile), 0, 0, 0, 0);
    }

    public void setColor(float packedColor) {
    }

    public void setScale(float scale) {
    }

    /** getRegion(): its texture is made from the font file. */
    public TextureRegion getRegion() {
        return region;
    }

    public void draw(SpriteBatch batch, String text, float x, float y) {
    }
}
