package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;

/**
 * Regions of the GUI texture atlas.
 */
public final class AtlasRegions {

    /**
     * GameAssets that loaded this class.
     */
    final GameAssets listener;

    public final w panel;
    public final w pauseButtonOff;
    public final w pauseButtonOn;
    public final w base;
    public final w bar;
    public final w playButton;
    public final w restartOff;
    public final w menuButton;
    public final w playButtonPressed;
    public final w restartOn;
    public final w menuButtonPressed;
    public final w yesOn;
    public final w yesOff;
    public final w noOn;
    public final w noOff;
    public final w coin;
    public final w starFull;
    public final w starEmpty;

    /**
     * Looks up the GUI regions in the given atlas.
     *
     * @param listener GameAssets that loaded this class
     * @param atlas atlas holding the regions
     */
    public AtlasRegions(GameAssets listener, u atlas) {
        // Every region is looked up by name once here; the name strings must match the entries
        // packed into the atlas.
        this.listener = listener;
        
        // Fields are final, so the atlas has to be loaded before this constructor runs.
        panel = atlas.a("layerbase");
        pauseButtonOff = atlas.a("pausebuttonoff");
        pauseButtonOn = atlas.a("pausebuttonon");

        base = atlas.a("base");
        bar = atlas.a("bar");

        playButton = atlas.a("resumeoff");
        restartOff = atlas.a("restartoff");
        menuButton = atlas.a("mainmenuoff");

        // Each button has an off and an on region so it can swap images while pressed.
        playButtonPressed = atlas.a("resumeon");
        restartOn = atlas.a("restarton");
        menuButtonPressed = atlas.a("mainmenuon");
        yesOn = atlas.a("yeson");
        yesOff = atlas.a("yesoff");
        noOn = atlas.a("noon");
        noOff = atlas.a("nooff");
        
        // The starFull and starEmpty regions are drawn in pairs, filled and empty.
        coin = atlas.a("coin");
        starFull = atlas.a("star");
        starEmpty = atlas.a("nostar");

    }
}
