/*
 * Builds the start menu: a scrolling background under a full-screen image, seven buttons, and two
 * figures built from the same dino14Skeleton data, one on each side. The constructor reloads
 * GameSettings, copies its sound and music flags into soundOn and musicOn, and swaps the current
 * music for the menu track. Each update turns button presses into screen or overlay changes, the
 * host's more-games call, an app exit, or a flag toggle that is saved at once, and skips all of
 * these while screenManager.isClearBackground() is true. render then draws the background, the
 * figures, the buttons and a stop mark for each disabled audio flag.
 */
package com.lanbevio.game.level;

import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.TouchInput;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.contact.ScrollingLayer;

public final class MainMenuScreen extends BaseScreen {

    /**
     * stateTimer and flashing form a ramp driven by update: the timer climbs by 0.5 per frame up
     * to 20.5, then falls back to 0.5 and climbs again.
     */
    float stateTimer = 0;
    boolean flashing = false;
    GameSettings settings = GameSettings.instance;
    private Button playButton, soundToggle, musicToggle, cornerRightButton, homeButton, moreGamesButton, exitButton;
    /**
     * render draws this region as a 70×70 mark at (5, 5) when music is off and at (85, 5) when
     * sound is off.
     */
    private TextureRegion titleRegion = GameAssets.INSTANCE.stopRegion;
    private ScrollingLayer backgroundScroller;
    private ae animationManager;

    public MainMenuScreen(ScreenManager screenManager) {
        super(screenManager);
        // resetSpeed is called right after construction, before the first scroll in update.
        backgroundScroller = new ScrollingLayer(GameAssets.INSTANCE.startScreenRegion, camera, 1, 1, 480, false);
        backgroundScroller.resetSpeed();
        playButton = new Button(GameAssets.INSTANCE.playOffRegion, GameAssets.INSTANCE.playOnRegion, 400,
                240, 150, 150, camera);
        // soundToggle is built from the music regions and flips musicOn in update; musicToggle
        // below uses the sound regions and flips soundOn.
        soundToggle = new Button(GameAssets.INSTANCE.musicOffRegion, GameAssets.INSTANCE.musicOnRegion, 40,
                40, 70, 70, camera);
        musicToggle = new Button(GameAssets.INSTANCE.soundOffRegion, GameAssets.INSTANCE.soundOnRegion, 117,
                40, 70, 70, camera);
        cornerRightButton = new Button(GameAssets.INSTANCE.moreOffRegion, GameAssets.INSTANCE.moreOnRegion, 760,
                40, 70, 70, camera);
        homeButton = new Button(GameAssets.INSTANCE.storyOffRegion, GameAssets.INSTANCE.storyOnRegion, 685,
                40, 70, 70, camera);
        moreGamesButton = new Button(GameAssets.INSTANCE.fbOffRegion, GameAssets.INSTANCE.fbOnRegion, 765,
                445, 70, 70, camera);

        exitButton = new Button(GameAssets.INSTANCE.guiAssets.noOff, GameAssets.INSTANCE.guiAssets.noOn, 35,
                445, 70, 70, camera);
        // Sets the camera to an 800×480 frame, the range that the button coordinates above fall
        // in, such as the corner buttons at x 35 and 765.
        camera.setToOrtho(false, 800, 480);

        animationManager = new ae();
        
        // Both figures go through the same call sequence on the shared dino14Skeleton data. They
        // differ only in the boolean passed to the animator and in the numbers passed below: 60
        // and 300 on the left, 750 and 300 on the right.
        leftAnimator = new com.a.a.ab(GameAssets.INSTANCE.dino14Skeleton);
        leftAnimator.a();
        leftSkeleton = new t(GameAssets.INSTANCE.dino14Skeleton);
        leftAnimState = new o(leftSkeleton);
        leftAnimator.a((af)GameAssets.INSTANCE.dino14Skeleton.a().get(1));
        leftAnimator.a(true);
        leftAnimState.a("run", true);
        
        rightAnimator = new com.a.a.ab(GameAssets.INSTANCE.dino14Skeleton);
        rightAnimator.a();
        rightSkeleton = new t(GameAssets.INSTANCE.dino14Skeleton);
        rightAnimState = new o(rightSkeleton);
        rightAnimator.a((af)GameAssets.INSTANCE.dino14Skeleton.a().get(1));
        rightAnimator.a(false);
        rightAnimState.a("run", true);

        leftAnimator.a(60);
        leftAnimator.b(300);
        rightAnimator.a(750);
        rightAnimator.b(300);

        // Settings are reloaded from preferences here, so soundOn and musicOn start from the
        // stored values.
        GameSettings s = GameSettings.instance;
        s.load();
        soundOn = s.soundEnabled;
        musicOn = s.musicEnabled;
        // refreshMusic acts on whatever track is current, and stop then halts it. setMusic then
        // stores the menu track and plays it looping at the stored volume, but only when music is
        // enabled.
        Audio.instance.refreshMusic();
        Audio.instance.stop();
        Audio.instance.setMusic(GameAssets.INSTANCE.menuMusic);
    }

    /**
     * Copies both local flags into GameSettings and saves every field, then refreshMusic pauses or
     * resumes the current track to match; the sound flag only affects later Audio.applyVolume
     * calls.
     */
    private void saveSettings() {
        GameSettings s = GameSettings.instance;
        s.soundEnabled = soundOn;
        s.musicEnabled = musicOn;
        s.save();
        Audio.instance.refreshMusic();
    }

    @Override
    public final void render() {
        // The projection is set before the scroller draws, and the scroller is handed the batch
        // before batch.begin().
        batch.setProjectionMatrix(camera.combined);

        backgroundScroller.draw(batch);

        batch.begin();
        batch.draw(GameAssets.INSTANCE.startScreenRegion, 0, 0, 800, 480);
        batch.end();
        // skeletonBatch gets the same camera matrix, so both figures use the menu's 800×480
        // coordinates.
        skeletonBatch.setProjectionMatrix(camera.combined);
        skeletonBatch.begin();
        animationManager.a(skeletonBatch, leftAnimator);
        animationManager.a(skeletonBatch, rightAnimator);
        skeletonBatch.end();
        

        playButton.draw(batch);
        soundToggle.draw(batch);
        musicToggle.draw(batch);
        cornerRightButton.draw(batch);
        homeButton.draw(batch);
        moreGamesButton.draw(batch);
        exitButton.draw(batch);

        batch.begin();
        if (!musicOn) {
            batch.draw(titleRegion, 5, 5, 70, 70);
        }
        if (!soundOn) {
            batch.draw(titleRegion, 85, 5, 70, 70);
        }
        
        batch.end();
    }

    boolean soundOn;
    boolean musicOn;
    private com.a.a.ab leftAnimator;
    private com.a.a.ab rightAnimator;
    private t leftSkeleton;
    private t rightSkeleton;
    private o leftAnimState;
    private o rightAnimState;

    @Override
    public final void update(float delta) {
        if (playButton.isPressed() && !screenManager.isClearBackground()) {
            // GameApp increments noTimeCount and saves it at each launch before this screen
            // exists, so it is 1 only on the first launch. That run gets the same screen and
            // overlay ids as homeButton, and later runs go to 9947551.
            if (settings.noTimeCount == 1) {
                screenManager.replaceScreen(9927716);
                screenManager.replaceOverlay(7952679);
                playButton.clearPressed();
            } else {
                screenManager.replaceScreen(9947551);
                playButton.clearPressed();
            }
        }
        if (cornerRightButton.isPressed() && !screenManager.isClearBackground()) {
            screenManager.replaceOverlay(9955719);
            cornerRightButton.clearPressed();
        }
        if (homeButton.isPressed() && !screenManager.isClearBackground()) {
            screenManager.replaceScreen(9927716);
            screenManager.replaceOverlay(7952679);
            homeButton.clearPressed();
        }
        if (moreGamesButton.isPressed() && !screenManager.isClearBackground()) {
            game.listener.openMoreGames();
            moreGamesButton.clearPressed();
            moreGamesButton.clearPressed();
        }
        // clearPressed runs after Gdx.app.exit() returns, so the press is still cleared.
        if (exitButton.isPressed() && !screenManager.isClearBackground()) {
            Gdx.app.exit();
            exitButton.clearPressed();
        }
        if (soundToggle.isPressed() && !screenManager.isClearBackground()) {
            musicOn = !musicOn;
            saveSettings();
            soundToggle.clearPressed();
        }
        if (musicToggle.isPressed() && !screenManager.isClearBackground()) {
            soundOn = !soundOn;
            saveSettings();
            musicToggle.clearPressed();
        }
        // Opens this overlay whenever TouchInput.backPressed is set.
        if (TouchInput.backPressed && !screenManager.isClearBackground()) {
            screenManager.replaceOverlay(3561675);
        }
        // The background scrolls even while isClearBackground() is true, but buttons and figures
        // update only when it is false, so they hold still in that state.
        backgroundScroller.scroll(delta);
        if (!screenManager.isClearBackground()) {
            playButton.update();
            soundToggle.update();
            musicToggle.update();
            cornerRightButton.update();
            homeButton.update();
            moreGamesButton.update();
            exitButton.update();
            
            // Each frame the figure's state object receives delta and then its animator. The
            // animator then gets the same 60/300 values as in the constructor and a final
            // no-argument call, matching the constructor's first call; the right figure does the
            // same with 750/300.
            if(leftAnimator != null) {
            	leftAnimState.a(delta);
            	leftAnimState.a(leftAnimator);
            	leftAnimator.a(60);
            	leftAnimator.b(300);
                leftAnimator.a();
            }
        	
        	if(rightAnimator != null) {
        		rightAnimState.a(delta);
        		rightAnimState.a(rightAnimator);
        		rightAnimator.a(750);
        		rightAnimator.b(300);
                rightAnimator.a();
        	}
        }
        // animation
        if (stateTimer < 1 && !flashing) {
            flashing = true;
        }

        if (flashing) {
            stateTimer += 0.5;
        } else {
            stateTimer -= 0.5;
        }

        if (stateTimer > 20 && flashing) {
            flashing = false;
        }
    }

    @Override
    public final void dispose() {

    }
}
