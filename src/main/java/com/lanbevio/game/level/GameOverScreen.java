/*
 * Slides a panel offering three randomly picked games and a close button down over the current
 * screen, then back up once a choice is made. The three pick fields decide both which region each
 * game button shows and the level number later passed to the host's setLevel. update reads button
 * presses first, then moves the shared y offset by 15, acts once when y equals 600, and finally
 * repositions every button from y, so render draws panel, title and buttons at the same offset.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.contact.Button;
import com.lanbevio.game.contact.TouchInput;
import com.lanbevio.game.contact.ScreenManager;

public final class GameOverScreen extends BaseScreen {

    /**
     * Vertical offset of the panel: it starts at 480, slides down to 120, and after a choice
     * slides back up past 600. Every step is 15, so y stays a multiple of 15 and lands on 600
     * exactly.
     */
    private float y = 480;
    private Button bee, greatDane, handy;
    /**
     * 0 means nothing chosen; 2 is the close button or back key, and 3 to 5 are the three game
     * buttons.
     */
    int choice = 0;
    boolean ready = false;
    boolean transitioning;
    private TextureRegion background;
    BitmapFont font = GameAssets.INSTANCE.screenAssets.mediumFont;
    private Button cheat;
    /**
     * MathUtils.random(int, int) includes both ends, so pickA is 1 or 2, pickB 3 to 6 and pickC 7
     * to 10; the ranges don't overlap, so each button leads to a different level number.
     */
    int pickA = com.badlogic.gdx.math.MathUtils.random(1, 2);
    int pickB = com.badlogic.gdx.math.MathUtils.random(3, 6);
    int pickC = com.badlogic.gdx.math.MathUtils.random(7, 10);
    /**
     * Menu offering a choice between 3 levels and the option to close.
     * Slides on and off the screen on top of the current screen.
     *
     * @param screenManager ScreenManager that loaded this class
     */
    public GameOverScreen(ScreenManager screenManager) {
        super(screenManager);
        // Field initializers have already run, so the picks are set here; each switch turns one
        // pick into a button region, with a fallback region for any other value.
        switch (pickA) {
            case 1:
                bee = new Button(GameAssets.INSTANCE.bunnyRegion, -100, cameraBox);
                break;
            case 2:
                bee = new Button(GameAssets.INSTANCE.crocodileRegion, -100, cameraBox);
                break;
            default:
                bee = new Button(GameAssets.INSTANCE.bunnyRegion, -100, cameraBox);
                break;
        }
        switch (pickB) {
            case 3:
                greatDane = new Button(GameAssets.INSTANCE.monkeyRegion, 100, cameraBox);
                break;
            case 4:
                greatDane = new Button(GameAssets.INSTANCE.pandaRegion, 100, cameraBox);
                break;
            case 5:
                greatDane = new Button(GameAssets.INSTANCE.chickenRegion, 100, cameraBox);
                break;
            case 6:
                greatDane = new Button(GameAssets.INSTANCE.squirrelRegion, 100, cameraBox);
                break;
            default:
                greatDane = new Button(GameAssets.INSTANCE.chickenRegion, 100, cameraBox);
                break;
        }
        switch (pickC) {
            case 7:
                handy = new Button(GameAssets.INSTANCE.zombieRegion, 100, cameraBox);
                break;
            case 8:
                handy = new Button(GameAssets.INSTANCE.turtleAdventureRegion, 100, cameraBox);
                break;
            case 9:
                handy = new Button(GameAssets.INSTANCE.turtleRegion, 100, cameraBox);
                break;
            case 10:
                handy = new Button(GameAssets.INSTANCE.turkeyRegion, 100, cameraBox);
                break;
            default:
                handy = new Button(GameAssets.INSTANCE.chickenRegion, 100, cameraBox);
                break;
        }

        background = GameAssets.INSTANCE.guiAssets.panel;
        // The close button starts off screen at (-100, -100); update moves it to (630, y + 240)
        // every frame.
        cheat = new Button(GameAssets.INSTANCE.guiAssets.noOff, GameAssets.INSTANCE.guiAssets.noOn,
                -100, -100, 50, 50, cameraBox);

        cameraBox.setToOrtho(false, 800, 480);


        ready = true;

    }

    @Override
    public final void render() {
        batch.setProjectionMatrix(cameraBox.combined);
        batch.begin();
        // Panel and title are offset from y so they slide with the buttons; at y = 120 the panel's
        // lower edge is at 70 and the title at 350.
        batch.draw(background, 120, y - 50, 550, 320);

        font.setColor(1f);
        font.draw(batch, "More Games", 270f, y + 230f);
        font.setColor(1f);

        batch.end();
        // The buttons are drawn after batch.end(), so each draw call gets the batch outside this
        // method's begin/end pair.
        cheat.draw(batch);
        bee.draw(batch);
        greatDane.draw(batch);
        handy.draw(batch);

    }


    @Override
    public final void update(float delta) {
        // TouchInput.backPressed closes the menu the same way the close button does.
        if (cheat.isPressed() || TouchInput.backPressed) {
            transitioning = true;
            choice = 2;
            cheat.clearPressed();
        }
        // Checks run in the order close, bee, greatDane, handy, so if several are pressed in one
        // frame the last one sets choice. Each press is cleared so the next frame doesn't see it
        // again.
        if (bee.isPressed()) {
            transitioning = true;
            choice = 3;
            bee.clearPressed();
        }
        if (greatDane.isPressed()) {
            transitioning = true;
            choice = 4;
            greatDane.clearPressed();
        }
        if (handy.isPressed()) {
            transitioning = true;
            choice = 5;
            handy.clearPressed();
        }


        // Before a choice, y steps down from 480 to 120 in 24 frames and stays there; after a
        // choice it climbs by 15 per frame while it is at most 600.
        if (!transitioning) {
            if (y > 120) {
                y -= 15;
            }
        }
        if (transitioning) {
            if (y <= 600) {
                y += 15;
            }
        }
        // Trace from y = 585: the step above makes it 600 and this branch runs; the next frame
        // moves y to 615, so the chosen action runs only once.
        if (y == 600) {
            if (choice == 1) {
                screenManager.replaceScreen(388031654);
                screenManager.replaceOverlay(7952679);
            } else if (choice == 2) {
                // Only phases 1 and 2 act on the close choice; phase 2 also replaces the screen,
                // and any other phase replaces nothing.
                if (screenManager.phase == 1) {
                    screenManager.replaceOverlay(7952679);
                } else if (screenManager.phase == 2) {
                    screenManager.replaceOverlay(7952679);
                    screenManager.replaceScreen(83774392);
                }
            } else if (choice == 3) {
                // The host gets the level that matches the shown region before the overlay and
                // screen are swapped, with the same ids as the other two game buttons.
                game.listener.setLevel(pickA);
                screenManager.replaceOverlay(7952679);
                screenManager.replaceScreen(83774392);
            } else if (choice == 4) {
                game.listener.setLevel(pickB);
                screenManager.replaceOverlay(7952679);
                screenManager.replaceScreen(83774392);
            } else if (choice == 5) {
                game.listener.setLevel(pickC);
                screenManager.replaceOverlay(7952679);
                screenManager.replaceScreen(83774392);
            }
        }
        // Buttons are updated and moved after the y step, so they keep following the panel,
        // including the frames after a choice.
        cheat.update();
        cheat.setPosition(630, y + 240);
        bee.update();
        bee.setPosition(260, y + 110);
        greatDane.update();
        greatDane.setPosition(390, y + 110);
        handy.update();
        handy.setPosition(520, y + 110);
    }

    @Override
    public final void dispose() {
        // Only this screen's reference to the shared panel region is cleared; nothing is disposed
        // here.
        background = null;
        Button button = bee;
        button = greatDane;
        button = handy;
    }

}
