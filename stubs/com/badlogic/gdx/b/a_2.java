// Stand-in for the game engine's Music under its shrunk name (a, renamed a_2 by the decompiler).
// An audio device that plays nothing: the file is read (a missing one fails as on a device) and the
// playing state, the volume and looping are kept.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class a_2 {
    boolean playing;
    boolean looping;
    float volume = 1;

    public a_2(FileHandle file) {
        file.readBytes();
    }

    /** play(). */
    public void a() {
        playing = true;
    }

    /** pause(). */
    public void b() {
        playing = false;
    }

    /** stop(). */
    public void c() {
        playing = false;
    }

    /** isPlaying(). */
    public boolean e() {
        return playing;
    }

    /** setVolume(volume). */
    public void a(float volume) {
        this.volume = volume;
    }

    /** setLooping(true). */
    public void f() {
        looping = true;
    }
}
