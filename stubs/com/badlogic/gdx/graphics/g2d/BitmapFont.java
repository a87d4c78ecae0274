// Stand-in for the game engine's BitmapFont. No renderer is rebuilt: the font file is read (a
// missing one fails as on a device); setting the colour or scale and drawing do nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.n;

public class BitmapFont {
    final ab region;

    public BitmapFont(FileHandle fontFile) {
        region = new ab(new n(fontFile), 0, 0, 0, 0);
    }

    /** setColor(packed colour). */
    public void a(float packedColor) {
    }

    /** setScale(scale). */
    public void b(float scale) {
    }

    /** getRegion(): its texture is made from the font file. */
    public ab a() {
        return region;
    }

    /** draw(batch, text, x, y). */
    public void a(t batch, String text, float x, float y) {
    }
}
