/*
 * Shows a prompt asking the player to rate, with a yes button and a no button on a panel that
 * slides down to y = 135. Yes stores `rated` in `GameSettings` right away and marks the dialog as
 * rated. Either button starts the slide back up, and at y = 480 the overlay is replaced; if the
 * player rated, the listener's `showMainMenu` is also called.
 */
package com.lanbevio.game.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

public final class RateDialog extends BaseScreen {
	/**
	 * Set only by the yes button; checked once the panel has slid out.
	 */
	boolean rated;
	
	private float panelX = 200;
	/**
	 * Drops 15 per update from 480 and stops at 135, since 150 is still above 140; 135 + 23*15 =
	 * 480 on the way out.
	 */
	private float panelY = 480;
	
	boolean closing = false;
	
	private TextureRegion panel;

	BitmapFont textFont;

	private Button rateButton;

	private Button laterButton;

	public RateDialog(ScreenManager game) {
		super(game);

		panel = GameAssets.INSTANCE.guiAssets.panel;
		textFont = GameAssets.INSTANCE.screenAssets.mediumFont;
		rateButton = new Button(GameAssets.INSTANCE.guiAssets.yesOff,
								GameAssets.INSTANCE.guiAssets.yesOn,
								panel.getRegionWidth() / 2,
								panel.getRegionHeight() / 2 - 25,
								70,
								70,
								this.camera);
		
		laterButton = new Button(GameAssets.INSTANCE.guiAssets.noOff,
								 GameAssets.INSTANCE.guiAssets.noOn,
								 panel.getRegionWidth() / 2,
								 panel.getRegionHeight() / 2 - 25,
								 70,
								 70,
								 this.camera);
		
		camera.setToOrtho(false, 800, 480);
	}

	@Override
	public final void render() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		batch.draw(panel, panelX + 20, panelY, 350, 170);
		
		textFont.setColor(1);
		textFont.draw(batch, "Please Rate ", panelX + 100, panelY + 160);
		textFont.setColor(1);
		
		batch.end();
		
		rateButton.draw(batch);
		laterButton.draw(batch);
	}	

	@Override
	public final void update(float delta) {
		// Slide the panel in, and back out once a button was chosen
		if(!closing && (panelY > 140))
			panelY -= 15;
		
		// `<= 480` lets one more step run after 480 (to 495), so the overlay change happens only
		// on the frame that lands on 480.
		if(closing && (panelY <= 480)){
			panelY += 15;	
			
			if(panelY == 480){
				screenManager.replaceOverlay(7952679);
				
				if(rated)
					app.listener.showMainMenu();
			}
		}
		
		rateButton.update();
		// The setting is saved at press time, before the slide-out, so it is stored even if the
		// dialog never finishes closing.
		if(rateButton.isPressed()){
			GameSettings progress = GameSettings.instance;
			progress.rated = true;
			progress.save();
			
			rated = true;
			closing = true;
			// The pressed state is cleared so the same press isn't handled again on later updates.
			rateButton.clearPressed();
		}
		rateButton.setPosition(panelX + 270, panelY + 70);
		laterButton.update();
		
		// No setting is written here; the prompt just closes.
		if(laterButton.isPressed()){
			closing = true;
			laterButton.clearPressed();
		}
		
		laterButton.setPosition(panelX + 115, panelY + 70);
	}
	
	@Override
	public final void dispose() {}

}
