package com.lanbevio.game.app;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.BoundedCamera;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.contact.TouchInput;

/**
 * Application entry of the game. Shows the logo splash while the assets load, then hands
 * each frame to the screen manager.
 */
public final class GameApp implements c_2 {

    private BoundedCamera stage;
    private h overlayStage;
    r uiBatch;
    
    boolean levelStarted;
    
    private t batch;
    
    /**
     * Manages the current screen and overlay.
     */
    private ScreenManager level;
    /**
     * Minimum number of frames the logo splash stays up, counted down once per render call.
     */
    int splashFrames = 75;
    
    private n logoTexture;
    private ab logoRegion;
    private s logoSprite;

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
    public final void a () {
		// Input processor is registered before anything else, so touches during the splash already
		// go to TouchInput.
		g.d.a(new TouchInput());
    			
		g.d.c();
    	
		logoTexture = new n(g.e.b("images/stemlogo.jpg"));
		logoTexture.a(p.Linear, p.Linear);
		// The logo region spans the full 800x480 virtual screen and the sprite is stretched to the
		// real window size.
		logoRegion = new ab(logoTexture, 0, 0, 800, 480);
		logoSprite = new s(logoRegion);
		logoSprite.a(g.b.b(), g.b.c());
		
    
    	// Asset loading starts here and completes in the background while render shows the splash.
    	GameAssets.INSTANCE.attachManager(new com.badlogic.gdx.a.f());
  
        //Load the stored preferences and count this launch
        settings = GameSettings.instance;
        settings.load();
        // The launch counter is saved at once, so the rating and promotion checks in render see
        // this launch.
        settings.noTimeCount++;
        settings.save();

        stage = new BoundedCamera();
        stage.a(800, 480);
        overlayStage = new h();
        overlayStage.a(800, 480);
        batch = new t();
        uiBatch = new r();
        loaded = false;
    }

	@Override
    public final void b () {
        com.badlogic.gdx.h graphics = g.b;
        String fpsTitle = "Turtle Adventure -- FPS: " + g.b.e();
		
        // Never drops below zero, so the equality test below stays reachable.
        if (splashFrames > 0) {
			splashFrames--;
		}
        //Wait until the assets have finished loading and the splash has run out
        if ((GameAssets.INSTANCE.getManager().a() && splashFrames == 0) || levelStarted) {

            // Runs once: builds the screens, then frees the logo texture, which is not drawn
            // again.
            if (level == null) {
                GameAssets.INSTANCE.initScreens();
                GameAssets.INSTANCE.loadMainMenu();
                level = new ScreenManager(this);
                logoTexture.d();
                
                levelStarted = true;
                
                //Every third launch, ask for a rating unless the game was already rated
                if (!settings.rated && settings.noTimeCount % 3 == 0) {
                    level.replaceOverlay(7971975);
                }
                //Every fifth launch, show the promotion dialog
                if (settings.noTimeCount % 5 == 0) {
                    level.replaceOverlay(9955719);
                }
            }
            // Grab the time passed between each frame, capped at maxFps
            frameTime = Math.min(g.b.d(), 1.0f / maxFps);
            
            level.update(frameTime);
            level.render();
        }
        
        else {
        	g.g.glClearColor(0.9f, 0.9f, 0.7f, 1);
        	// 16384 is the GL color buffer bit.
        	g.g.glClear(16384);
        	batch.b();
        	logoSprite.a(batch);
        	batch.c();
        }
        
        // Runs every frame, during the splash too.
        TouchInput.processContacts();
    }

	@Override
    public final void c() {

        //Shows the pause dialog when paused during play
        if (level != null && level.phase == 2 && !level.isClearBackground() && GameAssets.INSTANCE
                .getManager().a()) {
            if (!level.isPaused()) {
                level.replaceOverlay(4852679);
            }
        }
    }

    /**
     * @return the batch used to draw the splash and the screens.
     */
    public final t getBatch() {
        return batch;
    }

    /**
     * @return the batch used for the skeleton animations.
     */
    public final r getUiBatch() {
        return uiBatch;
    }
    
    /**
     * @return The single instance of the base stage camera.
     */
    public final BoundedCamera getStage() {
    	return stage;
    }
    
    public final h getOverlayStage() {
    	return overlayStage;
    }

}
