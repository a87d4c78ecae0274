// Stand-in for the game engine's Texture. No renderer is rebuilt: the image file is read (a missing
// one fails as on a device) but nothing is uploaded or drawn.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
    public Texture(FileHandle file) {
        file.readBytes();
    }

    public void setFilter(TextureFilter min, TextureFilter mag) {
    }

    public void dispose() {
    }
}
