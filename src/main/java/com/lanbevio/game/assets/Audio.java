package com.lanbevio.game.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Singleton for the management of audio. Stores the Music instance that is currently playing.
 */
public final class Audio {

    /**
     * The music instance currently in use.
     */
   private Music music;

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
    public static void applyVolume(Sound s) {
        if (GameSettings.instance.soundEnabled) {
        	s.play(1 * GameSettings.instance.soundVolume);
        }
    }

    /**
     * Stops the current music.
     */
    public final void stop() {
        // Safe before any music has been set.
        if (music != null) {
            music.stop();
        }
    }
    
    /**
     * Sets the music and plays it if music is enabled.
     *
     * @param s Music instance to set and play
     */
    public final void setMusic(Music s) {
        music = s;
        if (GameSettings.instance.musicEnabled) {
            // Applies the stored volume before starting playback, and only starts it when it is
            // not already playing.
            music.setLooping(true);
            music.setVolume(GameSettings.instance.musicVolume);
            if (!music.isPlaying()) {
                music.play();
            }
        }
    }
    
    /**
     * Returns the current music.
     *
     * @return Music instance of current music
     */
    public final Music getMusic() {
        return music;
    }
    
    /**
     * Applies the stored music volume to the current music and plays or pauses it
     * according to the music setting.
     */
    public final void refreshMusic() {
        if (music != null) {
            music.setVolume(GameSettings.instance.musicVolume);
            if (GameSettings.instance.musicEnabled) {
                if (!music.isPlaying()) {
                    music.play();
                }
            } else {
                music.pause();
            }
        }
    }
}
