/*
 * Shows a scrollable map of twenty level nodes. The constructor queues the map assets, and update
 * polls the asset manager; until loading finishes, render draws only the loading image. Once
 * loaded, update builds the nodes, star icons, back button and caveman skeleton in one pass. After
 * that, each frame it handles drag scrolling, back and node presses, and copies the position of
 * the tweened playerSprite onto the skeleton. When GameLevel.restarting is set, the sprite walks
 * from the last played node to the next one, a countdown runs once the tween ends, and the screen
 * is then replaced.
 */
package com.lanbevio.game.level;

import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.contact.TouchInput;
import com.lanbevio.game.goal.SpriteAccessor;

/**
 * A level selection screen to allow the user to choose which level
 * to play.
 */
public final class LevelMapScreen extends BaseScreen
{
	// Sprites
	Sprite playerSprite;

    // Buttons
    private Button[] levelNodes;
    private Button playButton;

    /**
     * These four fields stay null until the map assets finish loading; render passes skeletonBatch
     * and characterImage to stage inside a skeletonBatch begin/end pair.
     */
    private ae stage;
    private com.a.a.ab characterImage;
    private t characterRenderer;
    private o characterAnimation;
    private TweenManager actions;

    // Star icons
    private TextureRegion[] nodeIcons;

    /**
     * Node coordinates indexed by level number. Before drawing, their y values are flipped against
     * 480 (icons, skeleton) or 460 (buttons).
     */
    Vector2[] nodePositions;
    /**
     * Holds a drag offset, not a speed: x is the touch-down x minus the current touch x.
     */
    Vector3 cameraVelocity;
    Vector3 touchPosition;
    /**
     * Camera x captured on the first dragged frame of a touch, so each later frame offsets from
     * this fixed start instead of adding up offsets.
     */
    float scrollX;
    /**
     * Set on touch-down and cleared after the first isTouched frame, so scrollX is captured once
     * per drag.
     */
    boolean touched;
    int currentIndex;

    // Textures for background
    TextureRegion backgroundLeft;
    TextureRegion backgroundRight;

  // Logic variables
    int waitTimer = 0;
    boolean moving = false;
    boolean idle = true;

    /**
     * maxLevel decides which nodes are unlocked, levelScores which stars appear, and
     * lastPlayedLevel where the player sprite starts; the restart path saves it.
     */
    GameSettings levelData = GameSettings.instance;

    /**
     * Makes the back handling replace the screen and overlay only once, even if the back press is
     * seen on several frames.
     */
    boolean played = false;

    /**
     * Used as the y for the camera clamp while dragging and as the base for the back button's y.
     */
    int yOffset = 28;


    // Loading textures
    private Texture loadingTexture;

    // Map assets
    com.badlogic.gdx.graphics.g2d.BitmapFont mapTexture;
    com.badlogic.gdx.graphics.g2d.BitmapFont worldTexture;

    // Booleans
    boolean loadedMap = false;

    boolean finished = false;

    boolean ready;

    int lastIndex = 0;

    float speedX = 10;
    float speedY = 10;


    /**
     * The constructor overrides this with 200. It falls only in the restart path after every tween
     * has finished; starting from 200 it passes below zero after 201 such frames, which triggers
     * the screen switch.
     */
    int countdown = 100;
    boolean animationStarted = false;

    /**
     * Added to the skeleton's vertical value each frame; set to -30 only when the next level index
     * is 17 or 18.
     */
    int offsetY = 0;

    /**
     * Constructor for the level select screen.
     *
     * @param sm the screen manager
     */
    public LevelMapScreen(ScreenManager sm)
    {
        // This image is what render shows until loadedMap becomes true; dispose releases it.
        super(sm);
        
        // Loading texture
        loadingTexture = new Texture(com.badlogic.gdx.Gdx.files.internal("images/loadingscreen.jpg"));
        loadingTexture.setFilter(com.badlogic.gdx.graphics.TextureFilter.Linear, com.badlogic.gdx.graphics.TextureFilter.Linear);

        // Obtain world asset
        worldTexture = GameAssets.INSTANCE.screenAssets.largeFont;

        // Menu music is set only when nothing is playing, so music already running carries on
        // uninterrupted.
        if (!Audio.instance.getMusic().isPlaying())
        {
        	Audio.instance.setMusic(GameAssets.INSTANCE.menuMusic);
        }
        
        countdown = 200;
        
        // Load asset
        GameAssets.INSTANCE.queueMapAssets();

    }

    @Override
    public void render() 
    {
        // Use the world camera
        batch.setProjectionMatrix(camera.combined);
    	
        // Before loading completes, the map fields are still null, so only the loading image is
        // drawn, using the GUI camera.
        if (loadedMap)
        {
            // Draw background
            batch.begin();
            // Two 800x480 halves placed side by side give a background 1600 units wide in world
            // coordinates.
            batch.draw(backgroundLeft, 0, 0,
                           800f, 480f);
            batch.draw(backgroundRight, 800f, 0,
                           800f, 480f);
            batch.end();
        	
            // Draw nodes
        	for (int i = 0; i < levelNodes.length; i++)
        	{
        		levelNodes[i].draw(batch);
        	}
         	
            // Render star icons
            batch.begin();
            // Icons are drawn only for levels 0 to maxLevel, and null entries (score 0) are
            // skipped. Worked: node 0 at (90, 107) gets its 80x80 icon at (50, 313).
            for (int i = 0; i < levelData.maxLevel + 1; i++)
            {
                if (nodeIcons[i] != null)
                    batch.draw(nodeIcons[i], nodePositions[i].d - 40, 480f - nodePositions[i].e - 60, 80, 80);
            }
            batch.end();
            
            // The skeleton is drawn after the icons, so the caveman appears above them.
            skeletonBatch.setProjectionMatrix(camera.combined);
            skeletonBatch.begin();

            stage.a(skeletonBatch, characterImage);

            skeletonBatch.end();
            
            // Use the GUI camera
            batch.setProjectionMatrix(guiCamera.combined);

        
        	// Draw UI
            playButton.draw(batch);
        }
        else
        {
            // Use the GUI camera
            batch.setProjectionMatrix(guiCamera.combined);
        	
        	// Render loading screen
            batch.begin();
            batch.draw(loadingTexture, 0, 0,
                           800f, 480f);
            batch.end();
        }
    }


    @Override
    public void update(float delta) 
    {
        if(!loadedMap)
        {
            // Runs every frame until the manager reports done; the setup block below then runs
            // exactly once, because loadedMap becomes true.
            if(GameAssets.INSTANCE.getManager().update())
            {
                GameAssets.INSTANCE.loadMapAssets();

                // Save flag
                loadedMap = true;

    	    	// Set up the camera
    			camera.setBounds(0, 1600, 960);

    			// Initialize vectors
    			touchPosition = new Vector3();
    			cameraVelocity = new Vector3();

    	        // Get map assets
    	        mapTexture = GameAssets.INSTANCE.screenAssets.smallFont;
    	        backgroundLeft = GameAssets.INSTANCE.map1Region;
    	        backgroundRight = GameAssets.INSTANCE.map2Region;

    	        // Initialize flags
    	        ready = false;
    	        currentIndex = 0;
    	        lastIndex = levelData.maxLevel;
    	        
    	        nodeIcons = new TextureRegion[20];
    	        nodePositions = new Vector2[20];

    	        // Fixed map coordinates, one per level index, which both icons and buttons read.
    	        nodePositions[0] = new Vector2(90, 107f);
    	        nodePositions[1] = new Vector2(185, 207f);
    	        nodePositions[2] = new Vector2(264, 290f);
    	        nodePositions[3] = new Vector2(381, 213f);
    	        nodePositions[4] = new Vector2(504, 230f);
    	        nodePositions[5] = new Vector2(623, 317f);
    	        nodePositions[6] = new Vector2(714, 362f);
    	        nodePositions[7] = new Vector2(830, 371f);
    	        nodePositions[8] = new Vector2(933, 297f);
    	        nodePositions[9] = new Vector2(873, 214f);
    	        nodePositions[10] = new Vector2(780, 140f);
    	        nodePositions[11] = new Vector2(820, 67f);
    	        nodePositions[12] = new Vector2(900, 20f);
    	        nodePositions[13] = new Vector2(994, 17f);
    	        nodePositions[14] = new Vector2(1065, 75f);
    	        nodePositions[15] = new Vector2(1130, 207f);
    	        nodePositions[16] = new Vector2(1254, 267f);
    	        nodePositions[17] = new Vector2(1365, 255f);
    	        nodePositions[18] = new Vector2(1462, 312f);
    	        nodePositions[19] = new Vector2(1550, 337f);
    	       
    	        // Initialize buttons
    	        playButton = new Button(GameAssets.INSTANCE.backOffRegion, GameAssets.INSTANCE.backOnRegion,
    	        		100, -100, 70, 70, guiCamera);
    	        
    	        levelNodes = new Button[20];
    	        for (int i = 0; i < levelNodes.length; i++)
    	        {
    	        	// Levels up to maxLevel get distinct off and on regions, while locked levels
    	        	// use the locked region for both. Every node starts at -500 until the loop at
    	        	// the end of update positions it.
    	        	if (i <= levelData.maxLevel)
    	        		levelNodes[i] = new Button(GameAssets.INSTANCE.offLevelRegion, GameAssets.INSTANCE.onLevelRegion,
    		        		-500, -500, 80, 80, camera);
    	        	else
    	        		levelNodes[i] = new Button(GameAssets.INSTANCE.lockOffLevelRegion, GameAssets.INSTANCE.lockOffLevelRegion,
        		        		-500, -500, 80, 80, camera);
    	        	
    	        	levelNodes[i].setLabelX(-5);
    	        	
    	        	// Indexes 9 and above replace the -5 label shift with -12.
    	        	if (i >= 9)
    	        		levelNodes[i].setLabelX(-12);
    	        	    
                    
    	        }
    	        

    	        // Scores 1 to 3 select a star region, and any other value leaves the entry null.
    	        // levelScores must have no more than 20 entries to fit nodeIcons.
    	        for (int i = 0; i < levelData.levelScores.length; i++)
    	        {
    	            if (levelData.levelScores[i] == 0)
    	                nodeIcons[i] = null;
    	            if (levelData.levelScores[i] == 1)
    	                nodeIcons[i] = GameAssets.INSTANCE.levelOneStarRegion;
    	            if (levelData.levelScores[i] == 2)
    	                nodeIcons[i] = GameAssets.INSTANCE.levelTwoStarRegion;
    	            if (levelData.levelScores[i] == 3)
    	                nodeIcons[i] = GameAssets.INSTANCE.levelThreeStarRegion;
    	        }

    	        
    			// Create the skeleton renderer
    	        stage = new ae();
    	    	
    			// Create skeleton
    	    	characterImage = new com.a.a.ab(GameAssets.INSTANCE.cavemanSkeleton);
    	    	// These -400 values are replaced every frame by values derived from playerSprite
    	    	// near the end of update.
    	    	characterImage.a(-400);
    	    	characterImage.b(-400);
    	    	characterImage.a();
    	    	
    	        // Animation stuff	
    	        characterRenderer = new t(GameAssets.INSTANCE.cavemanSkeleton);
    	        characterAnimation = new o(characterRenderer);
    	        characterImage.a((af) GameAssets.INSTANCE.cavemanSkeleton.a().get(1));
    	        characterImage.a(false);
    	        
            	actions = new TweenManager();
                
                // Initialize sprites
                playerSprite = new Sprite(GameAssets.INSTANCE.guiAssets.menuButton);   
    	        
                // Determine y offset	
              	if (levelData.lastPlayedLevel + 1 == 18
                	|| levelData.lastPlayedLevel + 1 == 17)
                	offsetY = -30;
                
    	        // The sprite starts on the last played node; in the restart path the tween then
    	        // moves it on.
    	        playerSprite.setPosition(nodePositions[levelData.lastPlayedLevel].d ,
    	                       nodePositions[levelData.lastPlayedLevel].e);	
    	        
    	        
    	    	// Restart path: start the run animation, register the sprite accessor, and tween
    	    	// the sprite toward the next node. lastPlayedLevel + 1 must stay within the 20
    	    	// positions.
    	    	if (GameLevel.restarting)
    	    	{
        	        characterAnimation.a("run", true);

                    Tween.registerAccessor(Sprite.class,
    	            		new SpriteAccessor());
    	            
    	            Tween.to(playerSprite, 150)
    	                 .target(nodePositions[levelData.lastPlayedLevel + 1].d, 
    	                		nodePositions[levelData.lastPlayedLevel + 1].e)
    	                 .ease(aurelienribon.tweenengine.TweenEquations.easeInOutSine)
    	                 .ease(Linear.INOUT)
    	                 .start(actions);
    	            
    	            
    	            // When the next node lies left of the current one, characterImage receives
    	            // true instead of the false set during setup.
    	            if (nodePositions[levelData.lastPlayedLevel].d > nodePositions[levelData.lastPlayedLevel + 1].d)
    	            	characterImage.a(true);
    	            
    	            // Settings are saved straight after the walk tween starts.
    	            levelData.save();
    	    	}
    	    	else
        	    	switch(com.badlogic.gdx.math.MathUtils.random(0, 4))
            		{
            		case 0:
        	    		characterAnimation.a("idle", true);
            			break;
            		case 1:
            			characterAnimation.a("idle", true);
            			break;
            		case 2:
                		characterAnimation.a("idle", true);
            			break;	
            		case 3:
            			characterAnimation.a("idle", true);
            			break;	
            		case 4:
            			characterAnimation.a("idle", true);
            			break;	
            		}


    	        
    	        // Set scroll
    	        camera.clampPosition(nodePositions[levelData.lastPlayedLevel].d, 0);
    	        camera.update();

            }
        }
        else
        {
    		// A new touch records the start point and arms touched so the next isTouched frame
    		// captures scrollX.
    		if (com.badlogic.gdx.Gdx.input.justTouched())
    		{
    			touchPosition.set(TouchInput.x, TouchInput.y, 0);
    			touched = true;
    			idle = false;
    		}

    		if (com.badlogic.gdx.Gdx.input.isTouched())
            {
    			cameraVelocity.set(touchPosition.x - TouchInput.x, TouchInput.y, 0);

                if (touched)
                    scrollX = camera.position.x;
                
                touched = false;
    			
            	// Worked: on a 1600-pixel-wide screen, a drag from x=900 to x=700 gives an offset
            	// of 200, scaled by 800/1600 to 100, so the camera goes to scrollX + 100; dragging
            	// left scrolls the map right.
            	camera.clampPosition(scrollX + (cameraVelocity.x * (800f / com.badlogic.gdx.Gdx.graphics.getWidth())), yOffset );
                camera.update();            	
            }
    		
        	// Back button or back key
        	if (playButton.isPressed() || TouchInput.backPressed)
        	{
        		// Clearing first stops the same press from being handled again on the next frame.
        		playButton.clearPressed();

        		ready = true;
        		
        		if (!played)
        		{
                	if (ready)
                		screenManager.replaceScreen(83774392);
                	else
                		screenManager.replaceScreen(388031654);
                	
                	screenManager.replaceOverlay(7952679);
                	played = true;
        		}
        	}

        	// A pressed node stores its index in GameLevel.levelIndex before the overlay is
        	// replaced. Only nodes 0 to maxLevel receive update calls further down.
        	for (int i = 0; i < levelNodes.length; i++)
        	{
        		if (levelNodes[i].isPressed())
        		{
        			GameLevel.levelIndex = i;
        			screenManager.replaceOverlay(999777555);
        			levelNodes[i].clearPressed();
        		}
        	}
        	
     	// Update actions
		actions.update();
		
        // Once every tween has finished, countdown drops each frame. On the first such frame only,
        // guarded by animationStarted, characterAnimation.a() and characterImage.b() are called
        // and the idle animation is set.
        if (GameLevel.restarting)
        {
        	if (actions.getRunningTweensCount() == 0)
        	{
        		countdown--;
        	
	    		if (!animationStarted)
	        	{
	        		animationStarted = true;
	        	      
	    	        characterAnimation.a();
	    	        characterImage.b();

	            	switch(com.badlogic.gdx.math.MathUtils.random(0, 4))
	        		{
	        		case 0:
	        			characterAnimation.a("idle", true);
	        			break;
	        		case 1:
	        			characterAnimation.a("idle", true);
	        			break;
	        		case 2:
	        			characterAnimation.a("idle", true);
	        			break;	
	        		case 3:
	        			characterAnimation.a("idle", true);
	        			break;	
	        		case 4:
	        			characterAnimation.a("idle", true);
	        			break;	
	        		}
	        	}
        	}
        }
        
    	// GameLevel.restarting is cleared before the screen is replaced, so the countdown stops
    	// falling from then on.
    	if (countdown < 0)
		{
			GameLevel.restarting = false;
			screenManager.replaceScreen(388031654);
			
			screenManager.replaceOverlay(7952679);
		}
    	
        // Update button
        playButton.update();
        // Each frame the animation is advanced by delta and applied, then the sprite's position is
        // copied across. Worked: a sprite at (90, 107) with offsetY 0 gives 75 and 348.
        if (characterImage != null)
        {
        	characterAnimation.a(delta);
        	characterAnimation.a(characterImage);
        	characterImage.a(playerSprite.getX() - 15);
        	characterImage.b(480f - playerSprite.getY() + offsetY  - 25);
        	characterImage.a();
        }
        
        if (!GameLevel.restarting)
        {
            // Set button position
        	playButton.setPosition(40, yOffset + 10);
        
        	// Only unlocked nodes get update, and none do while restarting.
        	for (int i = 0; i < levelData.maxLevel + 1; i++)
        	{
        		levelNodes[i].update();
        	}
        }
    	
    	// Every node is repositioned every frame with y flipped against 460; node 0 at (90, 107)
    	// lands at (90, 353).
    	for (int i = 0; i < levelNodes.length; i++)
    	{
    		levelNodes[i].setPosition(nodePositions[i].d,
    				460f - nodePositions[i].e);
    	}
        	
        }
    }
    

    
    @Override
    public void dispose()
    {
    	characterImage = null;
    	stage = null;

    	characterAnimation = null;
    	characterRenderer = null;
    	
    	
    	// Releases what this screen created or requested: its own loading texture and the map
    	// assets it queued.
    	loadingTexture.dispose();
    	GameAssets.INSTANCE.unloadMapAssets();
    	
        
    }

}
