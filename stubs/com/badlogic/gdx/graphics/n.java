// Stand-in for the game engine's Texture under its shrunk name. No renderer is rebuilt: the image
// file is read (a missing one fails as on a device) but nothing is uploaded or drawn.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class n {
    public n(FileHandle file) {
        file.readBytes();
    }

    /** setFilter(min, mag). */
    public void a(p min, p mag) {
    }

    /** dispose(). */
    public void d() {
    }
}
