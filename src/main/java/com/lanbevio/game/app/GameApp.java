package com.lanbevio.game.app;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureFilter;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.BoundedCamera;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.contact.TouchInput;

/**
 * Application entry of the game. Shows the logo splash while the assets load, then hands
 * each frame to the screen manager.
 */
public final class GameApp implements ApplicationListener {

    private BoundedCamera stage;
    private OrthographicCamera overlayStage;
    PolygonSpriteBatch uiBatch;
    
    boolean levelStarted;
    
    private SpriteBatch batch;
    
    /**
     * Manages the current screen and overlay.
     */
    private ScreenManager screenManager;
    /**
     * Minimum number of frames the logo splash stays up, counted down once per render call.
     */
    int splashFrames = 75;
    
    private Texture logoTexture;
    private TextureRegion logoRegion;
    private Sprite logoSprite;

    /**
     * The settings instance used by the entire game.
     */
    GameSettings settings;

    
    /**
     * Frame time is capped at 1/maxFps, so at 60 a long stall advances the game by at most about
     * 0.0167 seconds.
     */
    float frameTime, maxFps = 60;
    public static boolean loaded = false;
    public GameCallback listener;
    
    public GameApp(GameCallback listener) {
    	this.listener = listener;
    }

	@Override
    public final void create () {
		// Input processor is registered before anything else, so touches during the splash already
		// go to TouchInput.
		Gdx.input.setInputProcessor(new TouchInput());
    			
		Gdx.input.setCatchBackKey(true);
    	
		logoTexture = new Texture(Gdx.files.internal("images/stemlogo.jpg"));
		logoTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The logo region spans the full 800x480 virtual screen and the sprite is stretched to the
		// real window size.
		logoRegion = new TextureRegion(logoTexture, 0, 0, 800, 480);
		logoSprite = new Sprite(logoRegion);
		logoSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
    
    	// Asset loading starts here and completes in the background while render shows the splash.
    	GameAssets.INSTANCE.attachManager(new com.badlogic.gdx.assets.AssetManager());
  
        //Load the stored preferences and count this launch
        settings = GameSettings.instance;
        settings.load();
        // The launch counter is saved at once, so the rating and promotion checks in render see
        // this launch.
        settings.noTimeCount++;
        settings.save();

        stage = new BoundedCamera();
        stage.setToOrtho(false, 800, 480);
        overlayStage = new OrthographicCamera();
        overlayStage.setToOrtho(false, 800, 480);
        batch = new SpriteBatch();
        uiBatch = new PolygonSpriteBatch();
        loaded = false;
    }

	@Override
    public final void render () {
        // Never drops below zero, so the equality test below stays reachable.
        if (splashFrames > 0) {
			splashFrames--;
		}
        //Wait until the assets have finished loading and the splash has run out
        if ((GameAssets.INSTANCE.getManager().update() && splashFrames == 0) || levelStarted) {

            // Runs once: builds the screens, then frees the logo texture, which is not drawn
            // again.
            if (screenManager == null) {
                GameAssets.INSTANCE.initScreens();
                GameAssets.INSTANCE.loadMainMenu();
                screenManager = new ScreenManager(this);
                logoTexture.dispose();
                
                levelStarted = true;
                
                //Every third launch, ask for a rating unless the game was already rated
                if (!settings.rated && settings.noTimeCount % 3 == 0) {
                    screenManager.replaceOverlay(7971975);
                }
                //Every fifth launch, show the promotion dialog
                if (settings.noTimeCount % 5 == 0) {
                    screenManager.replaceOverlay(9955719);
                }
            }
            // Grab the time passed between each frame, capped at maxFps
            frameTime = Math.min(Gdx.graphics.getDeltaTime(), 1.0f / maxFps);
            
            screenManager.update(frameTime);
            screenManager.render();
        }
        
        else {
        	Gdx.gl.glClearColor(0.9f, 0.9f, 0.7f, 1);
        	Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        	batch.begin();
        	logoSprite.draw(batch);
        	batch.end();
        }
        
        // Runs every frame, during the splash too.
        TouchInput.processContacts();
    }

	@Override
    public final void pause() {

        //Shows the pause dialog when paused during play
        if (screenManager != null && screenManager.phase == 2 && !screenManager.isClearBackground() && GameAssets.INSTANCE
                .getManager().update()) {
            if (!screenManager.isPaused()) {
                screenManager.replaceOverlay(4852679);
            }
        }
    }

    /**
     * @return the batch used to draw the splash and the screens.
     */
    public final SpriteBatch getBatch() {
        return batch;
    }

    /**
     * @return the batch used for the skeleton animations.
     */
    public final PolygonSpriteBatch getUiBatch() {
        return uiBatch;
    }
    
    /**
     * @return The single instance of the base stage camera.
     */
    public final BoundedCamera getStage() {
    	return stage;
    }
    
    public final OrthographicCamera getOverlayStage() {
    	return overlayStage;
    }

}
