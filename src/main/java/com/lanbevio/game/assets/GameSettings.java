package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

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
    private Preferences prefs = Gdx.app.getPreferences("stemcavemanadventure.prefs");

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
        soundEnabled = prefs.getBoolean("sound", true);
        musicEnabled = prefs.getBoolean("music", true);
        rated = prefs.getBoolean("rated", false);
        // Volumes are clamped to at least 0 when loaded; missing ones are 0.5.
        soundVolume = Math.max(prefs.getFloat("volSound", 0.5f), 0.0f);
        musicVolume = Math.max(prefs.getFloat("volMusic", 0.5f), 0.0f);
        // Missing integer keys read as 0, so a first launch starts with noTimeCount 0.
        nextLevelToPlay = prefs.getInteger("nextleveltoplay");
        lastPlayedLevel = prefs.getInteger("lastplayed");
        noTimeCount = prefs.getInteger("notime");
        maxLevel = prefs.getInteger("maxlvl");
        coins = prefs.getInteger("coin");
        for (int i = 0; i < levelScores.length; i++){
        	levelScores[i] = prefs.getInteger("level" + i);
        }
    }

    /**
     * Saves the current settings to the local file.
     */
    public final void save() {
        prefs.putBoolean("sound", soundEnabled);
        prefs.putBoolean("music", musicEnabled);
        prefs.putFloat("volSound", soundVolume);
        prefs.putFloat("volMusic", musicVolume);
        prefs.putInteger("notime", noTimeCount);
        prefs.putInteger("maxlvl", maxLevel);
        prefs.putInteger("coin", coins);
        prefs.putBoolean("rated", rated);
        prefs.putInteger("lastplayed", lastPlayedLevel);
        prefs.putInteger("nextleveltoplay", nextLevelToPlay);
        for (int i = 0; i < levelScores.length; i++){
        	prefs.putInteger("level" + i, levelScores[i]);
        }
        // Nothing is written to storage until this flush.
        prefs.flush();
    }
}
