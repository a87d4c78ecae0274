/*
 * Shows a pause panel that slides down to y = 120 and offers resume, menu and restart buttons,
 * plus the back key once the panel has settled. A press sets `closing` and `selected`; the panel
 * then slides up to 750. Only there does `update` call the `ScreenManager`: every choice replaces
 * the overlay, and menu and restart also replace the screen first.
 */
package com.lanbevio.game.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.TouchInput;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

public final class PauseDialog extends BaseScreen {
	boolean closing;

	private float panelX = 200;
	/**
	 * 480 - 24*15 = 120, so the panel stops exactly at 120, which the back-key check depends on.
	 */
	private float panelY = 480;
	
	/**
	 * 0 until a choice is made: 1 is resume, 2 is menu, 3 is restart and 4 is the back key, which
	 * falls through to `default`.
	 */
	int selected  = 0;
	
	BitmapFont titleFont;
	
	private TextureRegion panel;
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;

	public PauseDialog(ScreenManager game) {
		super(game);
		
		titleFont = GameAssets.INSTANCE.screenAssets.largeFont;	
		
		panel = GameAssets.INSTANCE.guiAssets.panel;
		
		firstButton  = new Button(GameAssets.INSTANCE.guiAssets.playButton,
								  GameAssets.INSTANCE.guiAssets.playButtonPressed,
								  panel.getRegionWidth()/2,
								  panel.getRegionHeight()/2-25,
								  100,
								  100,
								  this.camera);
		
		secondButton = new Button(GameAssets.INSTANCE.guiAssets.menuButton,
								  GameAssets.INSTANCE.guiAssets.menuButtonPressed,
								  panel.getRegionWidth()/2,
								  panel.getRegionHeight()/2-25,
								  70,
								  70,
								  this.camera);
		
		thirdButton  = new Button(GameAssets.INSTANCE.guiAssets.restartOff,
								  GameAssets.INSTANCE.guiAssets.restartOn,
								  panel.getRegionWidth()/2,
								  panel.getRegionHeight()/2-25,
								  70,
								  70,
								  this.camera);
		
		camera.setToOrtho(false, 800, 480);
	}

	@Override
	public final void render() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();		
		batch.draw(panel, panelX + 60, panelY, 250, 300);
		
		titleFont.draw(batch, "Paused", panelX + 110, panelY + 270);
		batch.end();
		
		firstButton.draw(batch);
		thirdButton.draw(batch);
		secondButton.draw(batch);
	}			

	@Override
	public final void update(float delta) {
		// Slide the panel in, and back out once a button was chosen
		if(!closing && (panelY > 120))
			panelY -= 15;
		
		// The panel slides up to 750 rather than 480 because the panel is 300 units tall. Starting
		// from any multiple of 15 below 750, it lands exactly on 750, and the strict `<` then
		// stops movement, so the switch runs once.
		if(closing && (panelY < 750)){
			panelY += 15;	
			
			if(panelY == 750){
				switch(selected){
				case 0:
					screenManager.replaceOverlay(7952679);
					break;
				case 1:
					screenManager.replaceOverlay(7952679);
					break;
				case 2:
					// The screen is replaced before the overlay, the same order used for restart.
					screenManager.replaceScreen(83774392);
					screenManager.replaceOverlay(7952679);
					break;
				case 3:
					screenManager.replaceScreen(388031654);
					screenManager.replaceOverlay(7952679);
					break;
				default:
					screenManager.replaceOverlay(7952679);
					break;
				}
			}
		}
		
		firstButton.update();
		if(firstButton.isPressed()){
			closing = true;
			selected = 1;
		}
		firstButton.setPosition(panelX + 190, panelY + 170);
		
		secondButton.update();
		if(secondButton.isPressed()){
			closing = true;
			selected = 2;
		}
		secondButton.setPosition(panelX + 120, panelY + 60);
		
		thirdButton.update();
		if(thirdButton.isPressed()){
			closing = true;
			selected = 3;
		}
		thirdButton.setPosition(panelX + 255, panelY + 60);
		
		// The back key is honoured only while the panel is fully in, so it is ignored during
		// either slide.
		if(TouchInput.backPressed && (panelY == 120)){
			closing = true;
			selected = 4;
		}
	}

	@Override
	public final void dispose() {
		panel = null;
	}
}
