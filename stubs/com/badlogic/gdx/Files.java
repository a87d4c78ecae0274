// Stand-in for the game engine's Files: internal files come from the classpath.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
    /** internal(path). */
    public FileHandle b(String path) {
        return new FileHandle(path);
    }
}
