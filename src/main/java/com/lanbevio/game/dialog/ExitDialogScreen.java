/*
 * Shows an exit confirmation panel that slides down from y 480 to 135 in 15-unit steps, one per
 * update. The yes button quits the application. The no button slides the panel back up and then
 * swaps this overlay for the id 7952679 one.
 */
package com.lanbevio.game.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

public final class ExitDialogScreen extends BaseScreen {

    private TextureRegion panelTexture;
    private Button noButton;
    BitmapFont font;
    boolean closing;
    private Button yesButton;
    private float panelX;
    private float panelY;

    public ExitDialogScreen(ScreenManager manager) {
        super(manager);
        panelX = 200;
        panelY = 480;
        panelTexture = GameAssets.INSTANCE.guiAssets.panel;
        font = GameAssets.INSTANCE.screenAssets.mediumFont;
        yesButton = new Button(GameAssets.INSTANCE.guiAssets.yesOff, GameAssets.INSTANCE.guiAssets.yesOn,
                panelTexture.getRegionWidth() / 2, panelTexture.getRegionHeight() / 2 - 25, 70, 70, camera);
        noButton = new Button(GameAssets.INSTANCE.guiAssets.noOff, GameAssets.INSTANCE.guiAssets.noOn,
                panelTexture.getRegionWidth() / 2, panelTexture.getRegionHeight() / 2 - 25, 70, 70, camera);

        camera.setToOrtho(false, 800, 480);
    }

    @Override
    public final void render() {

        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(panelTexture, panelX + 25, panelY + 30, 300, 170);

        font.setColor(1f);
        font.draw(batch, "Exit ?", panelX + 135, panelY + 150);
        font.setColor(1);
        // The buttons begin and end the batch themselves, so the panel's batch must end before
        // they draw.
        batch.end();
        yesButton.draw(batch);
        noButton.draw(batch);
    }

    @Override
    public final void update(float delta) {

        // Sliding stops at 135, the first 15-unit step not above 140, and 23 steps back up land
        // exactly on 480 for the equality check.
        if (!closing && panelY > 140) {
            panelY -= 15;

        }

        if (closing && panelY <= 480) {
            panelY += 15;
            if (panelY == 480) {
                // back to the default overlay
                screenManager.replaceOverlay(7952679);
            }
        }


        yesButton.update();
        if (yesButton.isPressed()) {
            Gdx.app.exit();

        }
        // Buttons are moved after their update, so each hit test uses the previous update's panel
        // position; the constructor's positions last only until the first update.
        yesButton.setPosition(panelX + 240, panelY + 85);

        noButton.update();
        if (noButton.isPressed()) {
            closing = true;
            noButton.clearPressed();
        }
        noButton.setPosition(panelX + 110, panelY + 85);
    }

    @Override
    public final void dispose() {

    }
}
