/*
 * Shows the panel that appears before a level starts: the one-based level number, the stars
 * already saved for that level, a play button and a close button. It reads `GameSettings` once in
 * the constructor and maps the stored score for `GameLevel.levelIndex` to `starCount`. `update`
 * slides the panel down; a button press sets `closing` and `selected`, and once the panel is back
 * at y = 480 the chosen action runs. Play resets the level state and swaps screens, and close only
 * replaces the overlay.
 */
package com.lanbevio.game.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.GameLevel;

public final class LevelIntroDialog extends BaseScreen {
	int selected;
	
	boolean closing;

	private float panelX = 150;
	/**
	 * Starts at 480, outside the 800x480 view, and stops at 75 on the way in; 75 + 27*15 = 480 on
	 * the way out.
	 */
	private float panelY = 480;
	
	int counter = 12;
	
	String message = "Good Job!";
	
	boolean shown = false;
	
	/**
	 * Evaluated once, when the object is built, so it shows the index current at that moment as a
	 * one-based number (index 0 shows "Level 1").
	 */
	int levelNumber = GameLevel.levelIndex + 1;
	
	/**
	 * Stays 0 for any stored value other than 1 to 3, and 0 draws three empty stars.
	 */
	int starCount = 0;
	
	ScreenManager game;
	
	GameSettings progress;
	
	private TextureRegion panel;
	BitmapFont titleFont;
	BitmapFont subtitleFont;
	private Button firstButton;
	private Button secondButton;

	public LevelIntroDialog(ScreenManager game) {
		super(game);
		
		this.game = game;
		
		// The settings object is kept in a field because the constructor reads it for the star
		// lookup.
		progress = GameSettings.instance;
		progress.load();		

		panel = GameAssets.INSTANCE.guiAssets.panel;
		titleFont = GameAssets.INSTANCE.screenAssets.largeFont;
		subtitleFont = GameAssets.INSTANCE.screenAssets.smallFont;
		// The play button is larger (100) than the close button (40); both get their real
		// positions in `update`.
		firstButton = new Button(GameAssets.INSTANCE.guiAssets.playButton,
								 GameAssets.INSTANCE.guiAssets.playButtonPressed,
								 panel.getRegionWidth() / 2,
								 panel.getRegionHeight() / 2 - 25,
								 100,
								 100,
								 this.camera);
		
		secondButton = new Button(GameAssets.INSTANCE.guiAssets.noOff,
								  GameAssets.INSTANCE.guiAssets.noOn,
								  panel.getRegionWidth() / 2,
								  panel.getRegionHeight() / 2 - 25,
								  40,
								  40,
								  this.camera);
		
		if(Integer.valueOf(progress.levelScores[GameLevel.levelIndex]) == 0){
			starCount = 0;
		}
		
		if(Integer.valueOf(progress.levelScores[GameLevel.levelIndex]) == 1){
			starCount = 1;
		}
		
		if(Integer.valueOf(progress.levelScores[GameLevel.levelIndex]) == 2){
			starCount = 2;
		}
		
		if(Integer.valueOf(progress.levelScores[GameLevel.levelIndex]) == 3){
			starCount = 3;
		}
		
		camera.setToOrtho(false, 800, 480);
		
		shown = true;
	}

	@Override
	public final void render() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		// The panel is drawn 50 units right of and 50 units above `panelX`/`panelY`, and the stars
		// and title are offset from the same point.
		batch.draw(panel, panelX + 50,	panelY + 50, 400,	250);
		
		// Same star layout as the cleared panel: a larger middle star, filled from the left.
		if(starCount == 0){
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 130, panelY + 150, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 210, panelY + 170, 70, 70);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 310, panelY + 150, 50, 50);
		}
		
		if(starCount == 1){
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 130, panelY + 150, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 210, panelY + 170, 70, 70);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 310, panelY + 150, 50, 50);
		}
		
		if(starCount == 2){
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 210, panelY + 170, 70, 70);
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 130, panelY + 150, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 310, panelY + 150, 50, 50);
		}
		
		if(starCount == 3){
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 310, panelY + 150, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 130, panelY + 150, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 210, panelY + 170, 70, 70);
		}
		
		titleFont.setColor(1);
		titleFont.draw(batch, "Level " + String.valueOf(levelNumber), panelX + 180, panelY + 280);
		
		batch.end();
		
		firstButton.draw(batch);
		secondButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		// Slide the panel in, and back out once a button was chosen
		if(!closing && (panelY > 80))
			panelY -= 15;
		
		// As with the cleared panel, 480 is hit exactly once, and the next frame moves the panel
		// to 495, where it stays.
		if(closing && (panelY <= 480)){
			panelY += 15;	
			
			if(panelY == 480){
				switch(selected){
				case 1:
					// Both branches reset the spawn point, lives and `turtleMode` and set
					// `GameLevel.disposed` before the screen change; only the target screen and
					// overlay differ by index.
					if(GameLevel.levelIndex <= 19){						
						GameLevel.spawnPoint.set(2, 3.2f);
						
						GameLevel.livesLeft = 3;						
						GameLevel.turtleMode = false;	
						
						GameLevel.disposed = true;
						
						game.replaceScreen(388031654);
						game.replaceOverlay(7952679);
					}
					
					else if(GameLevel.levelIndex > 19){
						GameLevel.spawnPoint.set(2, 3.2f);
								
						GameLevel.livesLeft = 3;						
						GameLevel.turtleMode = false;			
						
						GameLevel.disposed = true;			
						
						game.replaceScreen(83774392);
						game.replaceOverlay(9927716);
					}
					break;
					
				case 2:
					// `closing` is already true here; the overlay is replaced and the current
					// screen stays.
					closing = true;
					game.replaceOverlay(7952679);
					break;
				}
			}
		}
		
		// A press only records the choice; the action waits until the slide-out finishes.
		firstButton.update();
		if(firstButton.isPressed()){
			closing = true;
			selected = 1;
		}
		firstButton.setPosition(panelX + 250, panelY + 110);
		
		secondButton.update();
		if(secondButton.isPressed()){
			closing = true;
			selected = 2;
		}
		// The close button sits at the panel's top-right, 430 units across and 260 units up from
		// `panelX`/`panelY`.
		secondButton.setPosition(panelX + 430, panelY + 260);
	}

	@Override
	public final void dispose() {
		panel = null;
	}

}
