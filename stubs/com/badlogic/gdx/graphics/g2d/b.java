// Stand-in for the game engine's BitmapFont under its shrunk name; all members live on BitmapFont
// (the flip flag is taken and dropped).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class b extends BitmapFont {
    public b(FileHandle fontFile, boolean flip) {
        super(fontFile);
    }
}
