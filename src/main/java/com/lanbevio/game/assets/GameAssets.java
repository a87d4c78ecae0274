package com.lanbevio.game.assets;

import com.a.a.SkeletonJson;
import com.a.a.ac;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Singleton holding every asset the screens and actors read. The GUI and game atlases, the sounds
 * and the menu music are queued at start; the menu, map and story atlases are loaded per screen.
 */
public final class GameAssets {

    /**
     * Singleton instance for this class.
     */
    public static final GameAssets INSTANCE = new GameAssets();

    /**
     * Each path is the manager's key, so load, get and unload must use the same string.
     */
    private static final String GUI = "images/gui.atlas";
    private static final String GAME = "images/game.atlas";
    private static final String MENU = "images/menu.atlas";
    private static final String MAP = "images/map.atlas";
    private static final String STORY = "images/story.atlas";
    private static final String MUSIC = "music/menu.wav";
    /**
     * Each name is queued as sounds/<name>.wav and must match a sound call in initScreens.
     * Fetching a name that was never queued makes the manager throw.
     */
    private static final String[] SOUNDS = {"click", "coin", "win", "creaturedeath", "gameover", "hurt",
            "dino", "platformbreaks", "turret", "fly", "heart"};

    /**
     * Asset manager that loads the queued files.
     */
    private AssetManager manager;

    /**
     * Regions of the GUI atlas: dialog panel, dialog buttons, coin and stars.
     */
    public AtlasRegions guiAssets;
    /**
     * Fonts at three scales.
     */
    public FontSet screenAssets;

    /**
     * Sound effects.
     */
    public Sound clickSound, coinSound, winSound, creatureDeathSound, gameOverSound, hurtSound, dinoSound,
            platformBreaksSound, turretSound, flySound, heartSound;
    /**
     * Music of the menu and the map.
     */
    public Music menuMusic;

    /**
     * Actor and HUD regions of the game atlas.
     */
    public TextureRegion woodenLogRegion, cavemanLayerRegion, fireballRegion, turretCooldownFrame, turretIdleFrame,
            coinRegion, headRegion;
    /**
     * Level scenery and the level's touch buttons, from the game atlas.
     */
    public TextureRegion levelBackgroundRegion, groundRegion, boxRegion, boxPieceRegion, spikeRegion, springRegion,
            crystalRegion, bushRegion, rockRegion, dustRegion, fireButtonRegion, jumpButtonRegion;
    /**
     * Promoted games shown by the More Games overlay, from the game atlas.
     */
    public TextureRegion bunnyRegion, crocodileRegion, monkeyRegion, pandaRegion, chickenRegion, squirrelRegion,
            zombieRegion, turtleAdventureRegion, turtleRegion, turkeyRegion;
    /**
     * Main menu regions, set by loadMainMenu.
     */
    public TextureRegion stopRegion, startScreenRegion, playOffRegion, playOnRegion, musicOffRegion, musicOnRegion,
            soundOffRegion, soundOnRegion, moreOffRegion, moreOnRegion, storyOffRegion, storyOnRegion,
            fbOffRegion, fbOnRegion;
    /**
     * Level map regions, set by loadMapAssets.
     */
    public TextureRegion backOffRegion, backOnRegion, offLevelRegion, onLevelRegion, lockOffLevelRegion, map1Region,
            map2Region, levelOneStarRegion, levelTwoStarRegion, levelThreeStarRegion;

    /**
     * Actor skeletons, read at start.
     */
    public ac cavemanSkeleton, bossSkeleton, breakableSkeleton, checkpointSkeleton, directionSkeleton,
            elephantSkeleton, pickupSkeleton, fireSkeleton;
    /**
     * Creature skeletons by type (there is no type 27).
     */
    public ac creature25Skeleton, creature26Skeleton, creature28Skeleton, creature29Skeleton,
            creature30Skeleton, creature31Skeleton, creature32Skeleton, creature33Skeleton, creature34Skeleton,
            creature35Skeleton, creature36Skeleton, creature37Skeleton, creature38Skeleton, creature39Skeleton;
    /**
     * Dinosaur skeletons by kind (there is no kind 13).
     */
    public ac dino1Skeleton, dino2Skeleton, dino3Skeleton, dino4Skeleton, dino5Skeleton, dino6Skeleton,
            dino7Skeleton, dino8Skeleton, dino9Skeleton, dino10Skeleton, dino11Skeleton, dino12Skeleton,
            dino14Skeleton, dino15Skeleton, dino16Skeleton, dino17Skeleton, dino18Skeleton, dino19Skeleton,
            dino20Skeleton, dino21Skeleton, dino22Skeleton, dino23Skeleton, dino24Skeleton;
    /**
     * Story skeletons, set by loadStoryAssets.
     */
    public ac storySkeleton, cavemanStorySkeleton, dinoStorySkeleton;

    /**
     * Only INSTANCE exists, so every screen reads the same fields.
     */
    private GameAssets() {
    }

    /**
     * Keeps the manager and queues what the splash waits for.
     *
     * @param assetManager manager that loads the assets
     */
    public void attachManager(AssetManager assetManager) {
        // This only queues the files. Nothing is read until the manager is updated or told to
        // finish, and initScreens must wait for that.
        manager = assetManager;
        manager.load(GUI, TextureAtlas.class);
        manager.load(GAME, TextureAtlas.class);
        // Calling this again queues the same files again, which only raises their reference counts
        // in the manager.
        for (String name : SOUNDS) {
            manager.load("sounds/" + name + ".wav", Sound.class);
        }
        manager.load(MUSIC, Music.class);
    }

    /**
     * @return the asset manager
     */
    public AssetManager getManager() {
        return manager;
    }

    /**
     * Fetches the assets queued by attachManager and reads the actor skeletons. Called once loading
     * finished.
     */
    public void initScreens() {
        guiAssets = new AtlasRegions(this, manager.get(GUI, TextureAtlas.class));
        screenAssets = new FontSet(this);

        // The manager throws here if this atlas has not finished loading.
        TextureAtlas game = manager.get(GAME, TextureAtlas.class);
        // findRegion returns null for a name the atlas lacks, so a misspelt name only shows up
        // when the field is drawn.
        woodenLogRegion = game.findRegion("woodenlog");
        cavemanLayerRegion = game.findRegion("cavemanlayer");
        fireballRegion = game.findRegion("fireball");
        turretCooldownFrame = game.findRegion("turretcooldown");
        turretIdleFrame = game.findRegion("turretidle");
        coinRegion = game.findRegion("coin");
        headRegion = game.findRegion("head");
        levelBackgroundRegion = game.findRegion("levelbackground");
        groundRegion = game.findRegion("ground");
        boxRegion = game.findRegion("box");
        boxPieceRegion = game.findRegion("boxpiece");
        spikeRegion = game.findRegion("spike");
        springRegion = game.findRegion("spring");
        crystalRegion = game.findRegion("crystal");
        bushRegion = game.findRegion("bush");
        rockRegion = game.findRegion("rock");
        dustRegion = game.findRegion("dust");
        fireButtonRegion = game.findRegion("firebutton");
        jumpButtonRegion = game.findRegion("jumpbutton");
        bunnyRegion = game.findRegion("bunny");
        crocodileRegion = game.findRegion("crocodile");
        monkeyRegion = game.findRegion("monkey");
        pandaRegion = game.findRegion("panda");
        chickenRegion = game.findRegion("chicken");
        squirrelRegion = game.findRegion("squirrel");
        zombieRegion = game.findRegion("zombie");
        turtleAdventureRegion = game.findRegion("turtleadventure");
        turtleRegion = game.findRegion("turtle");
        turkeyRegion = game.findRegion("turkey");

        clickSound = sound("click");
        coinSound = sound("coin");
        winSound = sound("win");
        creatureDeathSound = sound("creaturedeath");
        gameOverSound = sound("gameover");
        hurtSound = sound("hurt");
        dinoSound = sound("dino");
        platformBreaksSound = sound("platformbreaks");
        turretSound = sound("turret");
        flySound = sound("fly");
        heartSound = sound("heart");
        menuMusic = manager.get(MUSIC, Music.class);

        // Skeletons are parsed straight from spine/<name>.json on the calling thread, outside the
        // manager. They neither wait for the queue nor get unloaded with any atlas.
        cavemanSkeleton = skeleton("caveman");
        bossSkeleton = skeleton("boss");
        breakableSkeleton = skeleton("breakable");
        checkpointSkeleton = skeleton("checkpoint");
        directionSkeleton = skeleton("direction");
        elephantSkeleton = skeleton("elephant");
        pickupSkeleton = skeleton("pickup");
        fireSkeleton = skeleton("fire");
        creature25Skeleton = skeleton("creature25");
        creature26Skeleton = skeleton("creature26");
        creature28Skeleton = skeleton("creature28");
        creature29Skeleton = skeleton("creature29");
        creature30Skeleton = skeleton("creature30");
        creature31Skeleton = skeleton("creature31");
        creature32Skeleton = skeleton("creature32");
        creature33Skeleton = skeleton("creature33");
        creature34Skeleton = skeleton("creature34");
        creature35Skeleton = skeleton("creature35");
        creature36Skeleton = skeleton("creature36");
        creature37Skeleton = skeleton("creature37");
        creature38Skeleton = skeleton("creature38");
        creature39Skeleton = skeleton("creature39");
        dino1Skeleton = skeleton("dino1");
        dino2Skeleton = skeleton("dino2");
        dino3Skeleton = skeleton("dino3");
        dino4Skeleton = skeleton("dino4");
        dino5Skeleton = skeleton("dino5");
        dino6Skeleton = skeleton("dino6");
        dino7Skeleton = skeleton("dino7");
        dino8Skeleton = skeleton("dino8");
        dino9Skeleton = skeleton("dino9");
        dino10Skeleton = skeleton("dino10");
        dino11Skeleton = skeleton("dino11");
        dino12Skeleton = skeleton("dino12");
        dino14Skeleton = skeleton("dino14");
        dino15Skeleton = skeleton("dino15");
        dino16Skeleton = skeleton("dino16");
        dino17Skeleton = skeleton("dino17");
        dino18Skeleton = skeleton("dino18");
        dino19Skeleton = skeleton("dino19");
        dino20Skeleton = skeleton("dino20");
        dino21Skeleton = skeleton("dino21");
        dino22Skeleton = skeleton("dino22");
        dino23Skeleton = skeleton("dino23");
        dino24Skeleton = skeleton("dino24");
    }

    /**
     * Loads the menu atlas at once (a loaded one is not read again) and sets the menu regions.
     */
    public void loadMainMenu() {
        // Loading an atlas that is already held only raises its reference count. Each call
        // therefore needs its own unloadMainMenu before the atlas is freed.
        manager.load(MENU, TextureAtlas.class);
        // finishLoading blocks until everything queued is loaded, including a map or story atlas
        // queued earlier.
        manager.finishLoading();
        TextureAtlas menu = manager.get(MENU, TextureAtlas.class);
        stopRegion = menu.findRegion("stop");
        startScreenRegion = menu.findRegion("startscreen");
        playOffRegion = menu.findRegion("playoff");
        playOnRegion = menu.findRegion("playon");
        musicOffRegion = menu.findRegion("musicoff");
        musicOnRegion = menu.findRegion("musicon");
        soundOffRegion = menu.findRegion("soundoff");
        soundOnRegion = menu.findRegion("soundon");
        moreOffRegion = menu.findRegion("moreoff");
        moreOnRegion = menu.findRegion("moreon");
        storyOffRegion = menu.findRegion("storyoff");
        storyOnRegion = menu.findRegion("storyon");
        fbOffRegion = menu.findRegion("fboff");
        fbOnRegion = menu.findRegion("fbon");
    }

    /**
     * Unloads the menu atlas.
     */
    public void unloadMainMenu() {
        // The menu region fields keep their values and must not be drawn again until loadMainMenu
        // runs.
        manager.unload(MENU);
    }

    /**
     * Queues the map atlas; the map polls the manager until it is loaded.
     */
    public void queueMapAssets() {
        manager.load(MAP, TextureAtlas.class);
    }

    /**
     * Sets the map regions once the manager has loaded the map atlas.
     */
    public void loadMapAssets() {
        // Call this only after the manager reports the map atlas loaded; before that, get throws.
        TextureAtlas map = manager.get(MAP, TextureAtlas.class);
        backOffRegion = map.findRegion("backoff");
        backOnRegion = map.findRegion("backon");
        offLevelRegion = map.findRegion("offlevel");
        onLevelRegion = map.findRegion("onlevel");
        lockOffLevelRegion = map.findRegion("lockofflevel");
        map1Region = map.findRegion("map1");
        map2Region = map.findRegion("map2");
        levelOneStarRegion = map.findRegion("levelonestar");
        levelTwoStarRegion = map.findRegion("leveltwostar");
        levelThreeStarRegion = map.findRegion("levelthreestar");
    }

    /**
     * Unloads the map atlas.
     */
    public void unloadMapAssets() {
        // As with the menu, the map region fields stay set and must not be drawn after this.
        manager.unload(MAP);
    }

    /**
     * Queues the story atlas; the story screen polls the manager until it is loaded.
     */
    public void queueStoryAssets() {
        manager.load(STORY, TextureAtlas.class);
    }

    /**
     * Reads the story skeletons once the manager has loaded the story atlas.
     */
    public void loadStoryAssets() {
        // Only the skeletons are read here; the story atlas itself is not fetched in this method.
        storySkeleton = skeleton("story");
        cavemanStorySkeleton = skeleton("cavemanstory");
        dinoStorySkeleton = skeleton("dinostory");
    }

    /**
     * Unloads the story atlas.
     */
    public void unloadStoryAssets() {
        manager.unload(STORY);
    }

    private Sound sound(String name) {
        // The name must be one of SOUNDS, or get throws for an asset that was never queued.
        return manager.get("sounds/" + name + ".wav", Sound.class);
    }

    private static ac skeleton(String name) {
        // A new parser is made per call, so every skeleton is read in full each time initScreens
        // or loadStoryAssets runs.
        return new SkeletonJson().readSkeletonData(Gdx.files.internal("spine/" + name + ".json"));
    }
}
