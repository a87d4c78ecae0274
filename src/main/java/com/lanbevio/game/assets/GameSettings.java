package com.lanbevio.game.assets;

import com.badlogic.gdx.g;
import com.badlogic.gdx.r;

/**
 * Loads and saves users' settings using the libgdx preferences.
 */
public class GameSettings {

    /**
     * String used for debugging.
     */
    public static final String TAG = GameSettings.class.getName();
    /**
     * Volume of the music.
     */
    public float musicVolume;
    /**
     * Volume of the sounds.
     */
    public float soundVolume;
    /**
     * Boolean flag for sound playing or not.
     */
    public boolean soundEnabled;
    /**
     * Boolean for music playing or not.
     */
    public boolean musicEnabled;

    /**
     * Top and recently reached levels in the game, respectively.
     */
    public int maxLevel, lastPlayedLevel;
    
    /**
     * Not read back by anything shown.
     */
    public int nextLevelToPlay;
    

    /**
     * Coins collected.
     */
    public int coins;

    /**
     * Number of times the game was launched.
     */
    public int noTimeCount;
    
    /**
     * Finish scores for each level.
     */
    public int[] levelScores;
    
    /**
     * Flag for if the game has been rated by the player.
     */
    public boolean rated;
    
    /**
     * Local file storing preferences and save data.
     */
    private r prefs = g.a.a("stemcavemanadventure.prefs");

    /**
     * Singleton instance of the GameSettings class.
     */
    public static final GameSettings instance = new GameSettings();

    private GameSettings() {
        return;
    }

    /**
     * Loads user preferences/save data from local storage.
     * Missing values fall back to defaults.
     */
    public final void load() {
    	// Twenty slots, so scores are kept for levels 0 to 19 under keys "level0" to "level19".
    	levelScores = new int[20];
        soundEnabled = prefs.b("sound", true);
        musicEnabled = prefs.b("music", true);
        rated = prefs.b("rated", false);
        // Volumes are clamped to at least 0 when loaded; missing ones are 0.5.
        soundVolume = com.badlogic.gdx.math.c.a(prefs.b("volSound", 0.5f), 0.0f);
        musicVolume = com.badlogic.gdx.math.c.a(prefs.b("volMusic", 0.5f), 0.0f);
        // Missing integer keys read as 0, so a first launch starts with noTimeCount 0.
        nextLevelToPlay = prefs.a("nextleveltoplay");
        lastPlayedLevel = prefs.a("lastplayed");
        noTimeCount = prefs.a("notime");
        maxLevel = prefs.a("maxlvl");
        coins = prefs.a("coin");
        for (int i = 0; i < levelScores.length; i++){
        	levelScores[i] = prefs.a("level" + i);
        }
    }

    /**
     * Saves the current settings to the local file.
     */
    public final void save() {
        prefs.a("sound", soundEnabled);
        prefs.a("music", musicEnabled);
        prefs.a("volSound", soundVolume);
        prefs.a("volMusic", musicVolume);
        prefs.a("notime", noTimeCount);
        prefs.a("maxlvl", maxLevel);
        prefs.a("coin", coins);
        prefs.a("rated", rated);
        prefs.a("lastplayed", lastPlayedLevel);
        prefs.a("nextleveltoplay", nextLevelToPlay);
        for (int i = 0; i < levelScores.length; i++){
        	prefs.a("level" + i, levelScores[i]);
        }
        // Nothing is written to storage until this flush.
        prefs.a();
    }
}
