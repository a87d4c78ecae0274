/*
 * Shows a game-over panel that slides down from y 480 to 120, waits for the retry or menu button,
 * then slides up to 750 and acts on the choice. Retry resets GameLevel's static spawn point, lives
 * and turtle flag and rebuilds the id 388031654 screen. Menu returns to the id 83774392 screen.
 * Both first restore the id 7952679 overlay. A choice of 0 means nothing has been picked yet.
 */
package com.lanbevio.game.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.GameLevel;

public final class GameOverScreen extends BaseScreen {

    com.lanbevio.game.app.GameApp game;
    com.lanbevio.game.assets.GameSettings fadeStyle;
    com.badlogic.gdx.graphics.g2d.BitmapFont font;
    private float panelX;
    private float panelY;
    com.badlogic.gdx.graphics.g2d.BitmapFont titleFont;
    int elapsed;
    boolean closing;
    int choice;
    private TextureRegion panelTexture;
    private com.lanbevio.game.contact.Button retryButton;
    private com.lanbevio.game.contact.Button menuButton;
    int blinkState;
    int blinkTimer;

    public GameOverScreen(ScreenManager manager) {
        super(manager);
        panelX = 200;
        panelY = 480;
        choice = 0;
        fadeStyle = com.lanbevio.game.assets.GameSettings.instance;
        blinkState = 1;
        game = manager.getGame();
        font = com.lanbevio.game.assets.GameAssets.INSTANCE.screenAssets.mediumFont;
        panelTexture = com.lanbevio.game.assets.GameAssets.INSTANCE.guiAssets.panel;
        titleFont = com.lanbevio.game.assets.GameAssets.INSTANCE.screenAssets.largeFont;
        retryButton = new Button(com.lanbevio.game.assets.GameAssets.INSTANCE.guiAssets.restartOff,
                com.lanbevio.game.assets.GameAssets.INSTANCE.guiAssets.restartOn,
                100, 100, 80, 80, camera);
        menuButton = new Button(com.lanbevio.game.assets.GameAssets.INSTANCE.guiAssets.menuButton,
                com.lanbevio.game.assets.GameAssets.INSTANCE.guiAssets.menuButtonPressed,
                100, 100, 80, 80, camera);
        camera.setToOrtho(false, 800, 480);
    }

    @Override
    public final void render() {

        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(panelTexture, panelX + 35, panelY + 50, 350, 200);
        font.draw(batch, "Game Over", panelX + 135, panelY + 235);

        batch.end();
        retryButton.draw(batch);
        menuButton.draw(batch);
    }

    @Override
    public final void update(float delta) {
        // blinkTimer starts at 0, so the first update sets it to 20 and flips blinkState; after
        // that it flips every 20 updates.
        if (blinkTimer > 0) {
            blinkTimer--;
        }
        if (blinkTimer == 0) {
            blinkTimer = 20;
            switch (blinkState) {
                case 0:
                    blinkState = 1;
                    break;
                case 1:
                    blinkState = 0;
                    break;
                default:
                    break;
            }
        }
        // elapsed counts up by one per update but never passes GameLevel.score.
        elapsed = java.lang.Math.min(GameLevel.score, elapsed + 1);
        // 480 minus 24 steps of 15 is exactly 120, and 120 plus 42 steps of 15 is exactly 750, so
        // the equality check below fires once.
        if (!closing && panelY > 120) {
            panelY -= 15;
        }
        if (closing && panelY <= 750) {
            panelY += 15;
            if (panelY == 750) {
                switch (choice) {
                    case 1:
                        // restart the level
                        GameLevel.spawnPoint.set(2, 3.2f);
                        GameLevel.livesLeft = 3;
                        GameLevel.turtleMode = false;
                        // replaceOverlay disposes this dialog and pushes an overlay that sets
                        // clearBackground to false; replaceScreen then disposes the current screen
                        // and builds the new one.
                        screenManager.replaceOverlay(7952679);
                        screenManager.replaceScreen(388031654);
                        break;
                    case 2:
                        screenManager.replaceOverlay(7952679);
                        screenManager.replaceScreen(83774392);
                        break;
                    case 3:
                        // back to the main menu
                        screenManager.replaceOverlay(7952679);
                        screenManager.replaceScreen(83774392);
                        break;
                }
            }
        }

        retryButton.update();
        // Neither button's pressed flag is cleared, so once both have been pressed the later menu
        // check decides, giving choice 3.
        if (retryButton.isPressed()) {
            choice = 1;
            closing = true;
        }
        retryButton.setPosition(panelX + 310, panelY + 110);

        menuButton.update();
        if (menuButton.isPressed()) {
            choice = 3;
            closing = true;
        }
        menuButton.setPosition(panelX + 115, panelY + 110);
    }

    @Override
    public final void dispose() {
        // Only drops the panel reference; the buttons and fonts are left as they are.
        panelTexture = null;
    }
}
