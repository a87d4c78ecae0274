// Stand-in for the game engine's Music. An audio device that plays nothing: the file is read (a
// missing one fails as on a device) and the playing state, the volume and looping are kept.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Music {
    boolean playing;
    boolean looping;
    float volume = 1;

    public Music(FileHandle file) {
        file.readBytes();
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        // Stop and pause act alike here.
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }
}
