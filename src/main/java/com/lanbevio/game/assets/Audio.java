package com.lanbevio.game.assets;

import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.c;

/**
 * Singleton for the management of audio. Stores the Music instance that is currently playing.
 */
public final class Audio {

    /**
     * The music instance currently in use.
     */
   private a_2 music;

    /**
     * Singleton instance for this class.
     */
    public static final Audio instance = new Audio();

    private Audio() {
        return;
    }


    /**
     * Sets the volume to the given sound according to the volume stored in the GameSettings singleton.
     *
     * @param s Sound instance to set the volume of
     */
    public static void applyVolume(c s) {
        if (GameSettings.instance.soundEnabled) {
        	s.a(1 * GameSettings.instance.soundVolume);
        }
    }

    /**
     * Stops the current music.
     */
    public final void stop() {
        // Safe before any music has been set.
        if (music != null) {
            music.c();
        }
    }
    
    /**
     * Sets the music and plays it if music is enabled.
     *
     * @param s Music instance to set and play
     */
    public final void setMusic(a_2 s) {
        music = s;
        if (GameSettings.instance.musicEnabled) {
            // Applies the stored volume before starting playback, and only starts it when it is
            // not already playing.
            music.f();
            music.a(GameSettings.instance.musicVolume);
            if (!music.e()) {
                music.a();
            }
        }
    }
    
    /**
     * Returns the current music.
     *
     * @return Music instance of current music
     */
    public final a_2 getMusic() {
        return music;
    }
    
    /**
     * Applies the stored music volume to the current music and plays or pauses it
     * according to the music setting.
     */
    public final void refreshMusic() {
        if (music != null) {
            music.a(GameSettings.instance.musicVolume);
            if (GameSettings.instance.musicEnabled) {
                if (!music.e()) {
                    music.a();
                }
            } else {
                music.b();
            }
        }
    }
}
