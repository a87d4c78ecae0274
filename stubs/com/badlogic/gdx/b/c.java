// Stand-in for the game engine's Sound under its shrunk name. An audio device that plays nothing:
// the file is read (a missing one fails as on a device) and each play is counted.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class c {
    public int playCount;

    public c(FileHandle file) {
        file.readBytes();
    }

    /** play(volume); returns the id of this play. */
    public long a(float volume) {
        playCount++;
        return playCount;
    }
}
