/*
 * Shows a background image while the story assets load, then builds a text skeleton, a caveman
 * skeleton and, only when GameApp.loaded is false, a dino skeleton, and advances them each frame.
 * GameApp.loaded also selects the "story" or "end story" clips. A StoryEndListener receives this
 * screen and the caveman skeleton's "end" event. While countdownActive holds, countdown falls, and
 * at zero the screen and overlay are replaced, with the target chosen by noTimeCount and
 * screenManager.phase.
 */
package com.lanbevio.game.level;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureFilter;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.ScreenManager;

/**
 * Screen that plays the story animation before moving on
 * to the next screen.
 */
public final class StoryScreen extends BaseScreen
{
	/**
	 * Set once every skeleton has been built; it gates the per-frame animation updates.
	 */
	boolean playing;
	/**
	 * countdown decreases only while this is true; starting from 80, it reaches zero after 80 such
	 * frames.
	 */
	boolean countdownActive;
    // Caveman
	private ae storyStage;
	private ab storyImage;
    private t storyRenderer;
    private o storyAnimation;
    
    // Dino
	private ae endStage;
	private ab endImage;
    private t endRenderer;
    private o endAnimation;
    
    // Hud
	private ae textStage;
	private ab textImage;
    private t textRenderer;
    private o textAnimation;
    
   // Background image
    private Texture backgroundTexture;

    // Loading flag
    boolean loaded = false;
    
    int countdown = 80;

    
    /**
     * When noTimeCount equals 1, the countdown leads to a different screen than otherwise.
     */
    GameSettings state = GameSettings.instance;
    
    /**
     * Constructor for the story screen.
     *
     * @param sm the screen manager
     */
    public StoryScreen(ScreenManager sm)
    {
        super(sm);

        // The background is drawn in both render branches, so it stays visible while loading.
        backgroundTexture = new Texture(com.badlogic.gdx.Gdx.files.internal("images/storyback.jpg"));
        backgroundTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        
        // Load assets
        GameAssets.INSTANCE.queueStoryAssets();

    }

    @Override
    public void render() 
    {
    	// Layers from back to front: background, the dino if it exists, the caveman, then the text
    	// skeleton on top.
    	if (loaded)
    	{
            batch.begin();
            batch.draw(backgroundTexture, 0, 0,
                           800f, 480f);
            batch.end();
    	    
            // Begin skeleton batch
            skeletonBatch.begin();
            batch.setProjectionMatrix(guiCamera.combined);
            skeletonBatch.setProjectionMatrix(camera.combined);

            // Render story items
            if (!GameApp.loaded)
            	endStage.a(skeletonBatch, endImage);
            storyStage.a(skeletonBatch, storyImage);
            
            // Render hud
            textStage.a(skeletonBatch, textImage);
            
            skeletonBatch.end();
    	}
    	else
    	{
            batch.setProjectionMatrix(guiCamera.combined);
    		batch.begin();
            batch.draw(backgroundTexture, 0, 0,
                           800f, 480f);
    		batch.end();	
    	}
 
        
    }

    @Override
    public void update(float delta) 
    {
   	 	if (countdownActive)
	 		countdown--;

    	if (state.noTimeCount != 1)
    	{
    		if (countdown <= 0)
    		{
    			// Outside the noTimeCount path, phase 3 picks one target screen and every other
    			// phase picks another; the overlay is replaced the same way in both cases.
    			if (screenManager.phase == 3)
    				screenManager.replaceScreen(388031654);
    			else
    				screenManager.replaceScreen(83774392);

    			screenManager.replaceOverlay(7952679);
    		}
    	}
    	else
    	{
    		if (countdown <= 0)
    		{
    			screenManager.replaceScreen(9947551);
    			screenManager.replaceOverlay(7952679);
    		}
    	}
    	
    	// All three skeletons get the same per-frame sequence: advance by delta, apply to the
    	// image, then the a and b calls with 420 and 70.
    	if (loaded)
    	{
    		if (playing)
    		{
    			// Update story
    			storyAnimation.a(delta);
    			storyAnimation.a(storyImage);
    			storyImage.a();
    			storyImage.a(420);
    			storyImage.b(70);

    			// Update dino
    			if (!GameApp.loaded)
    			{
    				endAnimation.a(delta);
    				endAnimation.a(endImage);
    				endImage.a();
    				endImage.a(420);
    				endImage.b(70);
    			}
    			
    			// Update text
    			textAnimation.a(delta);
    			textAnimation.a(textImage);
    			textImage.a();
    			textImage.a(420);
    			textImage.b(70);
   
    		}	
    	}
    	else
    	{
    		// Polled each frame until the queue reports done; the setup block then runs once,
    		// because loaded becomes true.
    		if (GameAssets.INSTANCE.getManager().update())
    		{
    	        GameAssets.INSTANCE.loadStoryAssets();
				loaded = true;
    			
				// Create stage
		        textStage = new ae();
		
				// Create skeleton
		    	textImage = new ab(GameAssets.INSTANCE.storySkeleton);
		    	// These zero values are replaced by 420 and 70 on every playing frame.
		    	textImage.a(0);
		    	textImage.b(0);
		    	textImage.a();
		    	
		        // Animation stuff	
		        textRenderer = new t(GameAssets.INSTANCE.storySkeleton);
		        textAnimation = new o(textRenderer);
		        textImage.a((af) GameAssets.INSTANCE.storySkeleton.a().c());
		        
		        // GameApp.loaded decides whether the text plays "story" or "end story"; the
		        // caveman below uses the same rule.
		        if (!GameApp.loaded)
		        {
		        	textAnimation.a("story", false);
		        }
		        else
		        {
		        	textAnimation.a("end story", false);
		        }
		        textImage.a(false);
		        
		        // Create stage
		        storyStage = new ae();
				
				// Create skeleton
		        storyImage = new ab(GameAssets.INSTANCE.cavemanStorySkeleton);
		        storyImage.a(0);
		        storyImage.b(0);
		        storyImage.a();
		    	
		        // Animation stuff	
		        storyRenderer = new t(GameAssets.INSTANCE.cavemanStorySkeleton);
		        storyAnimation = new o(storyRenderer);
		        storyImage.a((af) GameAssets.INSTANCE.cavemanStorySkeleton.a().get(4));
		        
		        if (!GameApp.loaded)
		        {
		        	storyAnimation.a("story", false);
		        }
		        else
		        {
		        	storyAnimation.a("end story", false);
		        }
		        storyImage.a(false);
		        
		        // Create stage
		        if (!GameApp.loaded)
		        {
		        	endStage = new ae();
					
					// Create skeleton
			        endImage = new ab(GameAssets.INSTANCE.dinoStorySkeleton);
			        endImage.a(0);
			        endImage.b(0);
			        endImage.a();
			    	
			        // Animation stuff	
			        endRenderer = new t(GameAssets.INSTANCE.dinoStorySkeleton);
			        endAnimation = new o(endRenderer);
			        endImage.a((af) GameAssets.INSTANCE.dinoStorySkeleton.a().c());
			        
			        endAnimation.a("story", false);
			        endImage.a(false);
			    }
		        
		        // The listener gets this screen together with the caveman skeleton's "end" event,
		        // so it can act when the caveman clip reaches that event.
		        y endEvent = GameAssets.INSTANCE.cavemanStorySkeleton.e("end");
		        storyAnimation.a(new StoryEndListener(this, endEvent));
		        playing = true;
    		}
    	}

    }

    @Override
    public void dispose()
    {
    	// Only the background texture and the story assets are released here.
    	backgroundTexture.dispose();
    	backgroundTexture = null;
    	GameAssets.INSTANCE.unloadStoryAssets();
  
    }
    
}
