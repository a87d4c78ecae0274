/*
 * Shows the level-cleared panel, which slides down into view, and records the result before the
 * player picks what comes next. The constructor works out the star count from `GameLevel.score`
 * against `game.getResult()`, saves it when it beats the stored value, picks a random message and
 * applies volume to the win sound. `update` moves the panel and, once a button has set `closing`,
 * slides it back up. When the panel reaches y = 480 it advances `GameLevel.levelIndex`, unlocks
 * the next level and swaps screens and overlays through the `ScreenManager` according to
 * `selected`. `render` draws the panel, stats and stars from the same `panelX`/`panelY`, so
 * everything moves together.
 */
package com.lanbevio.game.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.GameLevel;

public final class LevelClearedDialog extends BaseScreen {
	/**
	 * Button chosen while closing: 1 for the first (play) button, 2 for the second (menu) button,
	 * 3 for the third (restart) button; it is read only when the panel has slid back to y = 480.
	 */
	int selected;
	
	/**
	 * Once true it stays true, so the panel keeps sliding up until the screen change fires.
	 */
	boolean closing;

	private float panelX = 150;
	/**
	 * Starts at 480, the top edge of the 800x480 camera view, so the panel begins outside the
	 * view; it drops 15 per update and stops at 75, because 480 - 26*15 = 90 is still above 80.
	 */
	private float panelY = 480;
	
	int counter = 12;
	
	String message = "Good Job!";
	
	boolean shown = false;
	
	ScreenManager game;
	
	private TextureRegion panel;
	BitmapFont titleFont;
	BitmapFont statFont;
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	
	/**
	 * Always 1, 2 or 3 after the constructor; `render` draws exactly that many full stars.
	 */
	int starCount;
	
	/**
	 * Highest unlocked level index, copied from the settings and raised in `update` when the next
	 * level is opened.
	 */
	int bestLevel;

	public LevelClearedDialog(ScreenManager game) {
		super(game);
		
		this.game = game;
		
		GameSettings.instance.load();

		app = game.getGame();
		// `app` comes from `BaseScreen` and is assigned here before its listener is used.
		app.listener.resumeGame();

		panel = GameAssets.INSTANCE.guiAssets.panel;
		titleFont = GameAssets.INSTANCE.screenAssets.largeFont;
		statFont = GameAssets.INSTANCE.screenAssets.largeFont;
		// All three buttons start at the same position; `update` moves them to their real spots
		// relative to the panel on every frame.
		firstButton = new Button(GameAssets.INSTANCE.guiAssets.playButton,
								 GameAssets.INSTANCE.guiAssets.playButtonPressed,
								 panel.getRegionWidth() / 2,
								 panel.getRegionHeight() / 2 - 25,
								 70,
								 70,
								 this.camera);
		
		secondButton = new Button(GameAssets.INSTANCE.guiAssets.menuButton,
								  GameAssets.INSTANCE.guiAssets.menuButtonPressed,
								  panel.getRegionWidth() / 2,
								  panel.getRegionHeight() / 2 - 25,
								  70,
								  70,
								  this.camera);
		
		thirdButton = new Button(GameAssets.INSTANCE.guiAssets.restartOff,
								 GameAssets.INSTANCE.guiAssets.restartOn,
								 panel.getRegionWidth() / 2,
								 panel.getRegionHeight() / 2 - 25,
								 70,
								 70,
								 this.camera);

		// Stars earned from the share of the level's result that was scored
		starCount = 1;
		
		// The ratio is computed in float so integer division doesn't truncate it; e.g. score 40 of
		// result 100 gives 0.40, which is 2 stars, and 60 of 100 gives 3; anything under 0.30
		// keeps 1.
		if((((float) GameLevel.score / game.getResult()) >= 0.30f) && (((float) GameLevel.score / game.getResult()) <= 0.50f)){
			starCount = 2;
		} else if(((float) GameLevel.score / game.getResult()) > 0.50f){
			starCount = 3;
		}
		
		GameSettings progress = GameSettings.instance;
		progress.load();
		
		// Only an improvement is saved, so replaying a level with a worse result never lowers its
		// stored stars.
		if(Integer.valueOf(progress.levelScores[GameLevel.levelIndex]) < starCount){
			progress.levelScores[GameLevel.levelIndex] = starCount;
			progress.save();
		}
		
		bestLevel = Integer.valueOf(progress.maxLevel);
		
		camera.setToOrtho(false, 800, 480);
		
		// `Math.random()` is below 1, so the cast yields 0 to 4 and every case sets a message.
		switch((int)(Math.random() * 5)){
		case 0:
			message = "    Nice work";
			break;
		case 1:
			message = "  Good work!";
			break;
		case 2:
			message = "     That's it!";
			break;
		case 3:
			message = "Way to go...";
			break;
		case 4:
			message = "That's great!";
			break;
		}
		
		shown = true;
		
		Audio audio = Audio.instance;
		audio.applyVolume(GameAssets.INSTANCE.winSound);
	}

	@Override
	public final void render() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		batch.draw(panel, panelX,	panelY,	500, 370);
		
		titleFont.setColor(1);
		titleFont.draw(batch, "Level Cleared", panelX + 125, panelY + 330);
		titleFont.setColor(1);
		
		statFont.setColor(1);
		statFont.draw(batch, "X   " + GameLevel.score, panelX + 240, panelY + 120);
		statFont.draw(batch, "X   " + GameLevel.livesLeft, panelX + 240, panelY + 190);
		
		// The middle star is drawn larger (70) and slightly higher; stars fill from the left, so 1
		// fills the left star, 2 adds the middle one and 3 fills all of them.
		if(starCount == 1){
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 150, panelY + 210, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 220, panelY + 215, 70, 70);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 310, panelY + 210, 50, 50);
		}
		
		if(starCount == 2){
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 220, panelY + 215, 70, 70);
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 150, panelY + 210, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starEmpty, panelX + 310, panelY + 210, 50, 50);
		}
		
		if(starCount == 3){
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 310, panelY + 210, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 150, panelY + 210, 50, 50);
			batch.draw(GameAssets.INSTANCE.guiAssets.starFull, panelX + 220, panelY + 215, 70, 70);
		}
		
		batch.draw(GameAssets.INSTANCE.guiAssets.coin, panelX + 150, panelY + 80, 40, 60);
		batch.draw(GameAssets.INSTANCE.headRegion, panelX + 150, panelY + 150, 50, 50);
		
		// The buttons are drawn after `batch.end()`, outside this begin/end pair.
		batch.end();
		
		firstButton.draw(batch);
		thirdButton.draw(batch);
		secondButton.draw(batch);
	}

	@Override
	public final void update(float delta) {
		// Slide the panel in, and back out once a button was chosen
		if(!closing && (panelY > 80))
			panelY -= 15;
		
		// Closing from 75 takes 27 steps to reach exactly 480, and the check at 480 fires once. On
		// the next frame `<= 480` still holds, so the panel moves to 495 and stops there, which
		// keeps the level change from repeating.
		if(closing && (panelY <= 480)){
			panelY += 15;	
			
			if(panelY == 480){
				// The index is advanced before the branch; cases 2 and 3 decrement it again, so
				// only the play button really moves on.
				GameLevel.levelIndex++;
				
				// Runs for every button, so clearing a level unlocks the next one even when the
				// player goes to the menu or restarts; 19 is the highest index this unlocks.
				if(bestLevel < GameLevel.levelIndex && GameLevel.levelIndex <= 19){
					bestLevel = GameLevel.levelIndex;
					
					GameSettings progress = GameSettings.instance;
					
					if(bestLevel > Integer.valueOf(progress.maxLevel)){
						progress.maxLevel = Integer.valueOf(bestLevel);
						progress.save();
					}
				}
				
				switch(selected){
				case 1:
					// World used by the next level
					switch(GameLevel.levelIndex - 1){
					// The switch is keyed on `levelIndex - 1`, the level just cleared, because the
					// index has already been advanced; e.g. clearing index 2 sets world 4. An
					// index outside 0 to 19 leaves `worldIndex` unchanged.
					case 0:
						GameLevel.worldIndex = 1;
						break;
					case 1:
						GameLevel.worldIndex = 1;
						break;
					case 2:
						GameLevel.worldIndex = 4;
						break;
					case 3:
						GameLevel.worldIndex = 4;
						break;
					case 4:
						GameLevel.worldIndex = 1;
						break;
					case 5:
						GameLevel.worldIndex = 2;
						break;
					case 6:
						GameLevel.worldIndex = 3;
						break;
					case 7:
						GameLevel.worldIndex = 2;
						break;
					case 8:
						GameLevel.worldIndex = 3;
						break;
					case 9:
						GameLevel.worldIndex = 2;
						break;
					case 10:
						GameLevel.worldIndex = 4;
						break;
					case 11:
						GameLevel.worldIndex = 4;
						break;
					case 12:
						GameLevel.worldIndex = 2;
						break;
					case 13:
						GameLevel.worldIndex = 2;
						break;
					case 14:
						GameLevel.worldIndex = 1;
						break;
					case 15:
						GameLevel.worldIndex = 3;
						break;
					case 16:
						GameLevel.worldIndex = 3;
						break;
					case 17:
						GameLevel.worldIndex = 4;
						break;
					case 18:
						GameLevel.worldIndex = 1;
						break;
					case 19:
						GameLevel.worldIndex = 3;
						break;
					}
					
					// Within indexes 0 to 19 the next level is started with a fresh spawn point,
					// three lives and `turtleMode` off.
					if(GameLevel.levelIndex <= 19){
						GameLevel.restarting = true;
						
						GameLevel.spawnPoint.set(2, 3.2f);
						
						GameLevel.livesLeft = 3;						
						GameLevel.turtleMode = false;
						
						game.replaceScreen(9947551);
						game.replaceOverlay(7952679);
					}
					
					// Past index 19 there are no more levels, so the same reset is done and a
					// different sequence of screens is loaded.
					if(GameLevel.levelIndex > 19){	
						GameLevel.spawnPoint.set(2, 3.2f);
								
						GameLevel.livesLeft = 3;						
						GameLevel.turtleMode = false;
						
						GameApp.loaded = true;
						
						game.replaceScreen(83774392);
						game.replaceScreen(9927716);
						game.replaceOverlay(7952679);
					}
					break;
					
				case 2:
					// Undoes the earlier increment so the cleared level's index is kept.
					GameLevel.levelIndex--;
					
					game.replaceScreen(9947551);
					game.replaceOverlay(7952679);
					break;
					
				case 3:
					GameLevel.levelIndex--;
					
					game.replaceScreen(388031654);
					game.replaceOverlay(7952679);
					break;
				}
			}
		}
		
		// Buttons are handled after the slide step, so a press starts the slide-out on the next
		// update.
		firstButton.update();
		if(firstButton.isPressed()){
			closing = true;
			selected = 1;
		}
		// Positions are reset every frame from `panelX`/`panelY` so the buttons move with the
		// panel.
		firstButton.setPosition(panelX + 400, panelY + 30);
		secondButton.update();
		if(secondButton.isPressed()){
			closing = true;
			selected = 2;
		}
		secondButton.setPosition(panelX + 250, panelY + 30);
		thirdButton.update();
		if(thirdButton.isPressed()){
			closing = true;
			selected = 3;
		}
		thirdButton.setPosition(panelX + 100, panelY + 30);
	}

	@Override
	public final void dispose() {
		// Only the reference is dropped; the region belongs to the shared `GameAssets`.
		panel = null;
	}

}
