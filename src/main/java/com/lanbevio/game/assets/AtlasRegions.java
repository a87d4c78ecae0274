package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.AtlasRegion;

/**
 * Regions of the GUI texture atlas.
 */
public final class AtlasRegions {

    /**
     * GameAssets that loaded this class.
     */
    final GameAssets listener;

    public final AtlasRegion panel;
    public final AtlasRegion pauseButtonOff;
    public final AtlasRegion pauseButtonOn;
    public final AtlasRegion base;
    public final AtlasRegion bar;
    public final AtlasRegion playButton;
    public final AtlasRegion restartOff;
    public final AtlasRegion menuButton;
    public final AtlasRegion playButtonPressed;
    public final AtlasRegion restartOn;
    public final AtlasRegion menuButtonPressed;
    public final AtlasRegion yesOn;
    public final AtlasRegion yesOff;
    public final AtlasRegion noOn;
    public final AtlasRegion noOff;
    public final AtlasRegion coin;
    public final AtlasRegion starFull;
    public final AtlasRegion starEmpty;

    /**
     * Looks up the GUI regions in the given atlas.
     *
     * @param listener GameAssets that loaded this class
     * @param atlas atlas holding the regions
     */
    public AtlasRegions(GameAssets listener, TextureAtlas atlas) {
        // Every region is looked up by name once here; the name strings must match the entries
        // packed into the atlas.
        this.listener = listener;
        
        // Fields are final, so the atlas has to be loaded before this constructor runs.
        panel = atlas.findRegion("layerbase");
        pauseButtonOff = atlas.findRegion("pausebuttonoff");
        pauseButtonOn = atlas.findRegion("pausebuttonon");

        base = atlas.findRegion("base");
        bar = atlas.findRegion("bar");

        playButton = atlas.findRegion("resumeoff");
        restartOff = atlas.findRegion("restartoff");
        menuButton = atlas.findRegion("mainmenuoff");

        // Each button has an off and an on region so it can swap images while pressed.
        playButtonPressed = atlas.findRegion("resumeon");
        restartOn = atlas.findRegion("restarton");
        menuButtonPressed = atlas.findRegion("mainmenuon");
        yesOn = atlas.findRegion("yeson");
        yesOff = atlas.findRegion("yesoff");
        noOn = atlas.findRegion("noon");
        noOff = atlas.findRegion("nooff");
        
        // The starFull and starEmpty regions are drawn in pairs, filled and empty.
        coin = atlas.findRegion("coin");
        starFull = atlas.findRegion("star");
        starEmpty = atlas.findRegion("nostar");

    }
}
