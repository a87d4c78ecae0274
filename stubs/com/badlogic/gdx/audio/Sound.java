// Stand-in for the game engine's Sound. An audio device that plays nothing: the file is read (a
// missing one fails as on a device) and each play is counted.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    public int playCount;

    public Sound(FileHandle file) {
        file.readBytes();
    }

    /** play(volume); returns the id of this play. */
    public long play(float volume) {
        // Ids here count up from 1.
        playCount++;
        return playCount;
    }
}
