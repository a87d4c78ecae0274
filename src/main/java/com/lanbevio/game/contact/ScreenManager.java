/*
 * Runs the game's screen flow as two stacks: a base screen, and an overlay drawn on top of it.
 * Only the top entry of each stack is rendered and updated each frame. Integer ids passed to
 * replaceScreen and replaceOverlay choose which screen or dialog class is built, and the chosen
 * branch may also load or unload main-menu assets, set phase and set clearBackground. While
 * clearBackground is true the base screen is drawn at half brightness and stops updating, until
 * the id 7952679 overlay turns the flag off.
 */
package com.lanbevio.game.contact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.dialog.ExitDialogScreen;
import com.lanbevio.game.dialog.GameOverScreen;
import com.lanbevio.game.dialog.HudScreen;
import com.lanbevio.game.dialog.LevelIntroDialog;
import com.lanbevio.game.dialog.PauseDialog;
import com.lanbevio.game.dialog.RateDialog;
import com.lanbevio.game.dialog.SelectDialog;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.GameLevel;
import com.lanbevio.game.dialog.LevelClearedDialog;
import com.lanbevio.game.level.LevelMapScreen;
import com.lanbevio.game.level.MainMenuScreen;
import com.lanbevio.game.level.StoryScreen;

import java.util.Stack;

public final class ScreenManager {

    private GameApp game;
    /**
     * Set to 1 when the main menu is pushed and to 2 when a GameLevel is pushed; other screens
     * leave it unchanged.
     */
    public int phase;

    /**
     * The constructor pushes one entry on each stack and every later push follows a pop, so each
     * stack always holds exactly one entry.
     */
    private Stack screenStack;
    private Stack overlayStack;

    // screens and overlays created last
    GameLevel gameScreen;
    StoryScreen settingsScreen;
    MainMenuScreen mainMenuScreen;
    PauseDialog introScreen;
    LevelIntroDialog scoreScreen;
    GameOverScreen creditsScreen;
    LevelClearedDialog optionsScreen;
    ExitDialogScreen exitScreen;
    SelectDialog selectScreen;
    LevelMapScreen pauseScreen;
    HudScreen hudScreen;

    private int result;
    public int levelCount;
    private boolean clearBackground;
    boolean paused;

    public ScreenManager(GameApp game) {
        clearBackground = false;
        paused = false;
        this.game = game;

        screenStack = new Stack();
        overlayStack = new Stack();

        // push main menu and default overlay
        pushScreen(83774392);
        // The id 7952679 overlay leaves clearBackground false, so the main menu screen pushed just
        // before it keeps updating.
        pushOverlay(7952679);
        phase = 1;
    }

    private void pushScreen(int screenId) {
        BaseScreen screen = null;
        if (screenId == 83774392) {
            // main menu
            GameAssets.INSTANCE.loadMainMenu();
            phase = 1;
            mainMenuScreen = new MainMenuScreen(this);
            screen = mainMenuScreen;
        } else if (screenId == 388031654) {
            // game level
            GameAssets.INSTANCE.unloadMainMenu();
            phase = 2;
            gameScreen = new GameLevel(this);
            screen = gameScreen;
        } else if (screenId == 9911151) {
            GameAssets.INSTANCE.unloadMainMenu();
            hudScreen = new HudScreen(this);
            screen = hudScreen;
        } else if (screenId == 9927716) {
            // Unlike the other screen ids, this one turns on clearBackground, so the new screen is
            // dimmed and not updated until an overlay turns the flag off.
            clearBackground = true;
            settingsScreen = new StoryScreen(this);
            screen = settingsScreen;
        } else if (screenId == 9947551) {
            GameAssets.INSTANCE.unloadMainMenu();
            pauseScreen = new LevelMapScreen(this);
            screen = pauseScreen;
        }

        screenStack.push(screen);
    }

    private void pushOverlay(int overlayId) {

        BaseScreen screen = null;
        if (overlayId == 7952679) {
            // default overlay, screen underneath is not dimmed
            clearBackground = false;
            selectScreen = new SelectDialog(this);
            screen = selectScreen;
        } else if (overlayId == 4852679) {
            clearBackground = true;
            introScreen = new PauseDialog(this);
            screen = introScreen;
        } else if (overlayId == 957179) {
            clearBackground = true;
            optionsScreen = new LevelClearedDialog(this);
            screen = optionsScreen;
        } else if (overlayId == 999777555) {
            clearBackground = true;
            scoreScreen = new LevelIntroDialog(this);
            screen = scoreScreen;
        } else if (overlayId == 94571675) {
            // game over
            clearBackground = true;
            // Each time this overlay is built, levelCount rises by one.
            levelCount = levelCount + 1;
            creditsScreen = new GameOverScreen(this);
            screen = creditsScreen;
        } else if (overlayId == 9955719) {
            clearBackground = true;
            screen = new com.lanbevio.game.level.GameOverScreen(this);
        } else if (overlayId == 7971975) {
            clearBackground = true;
            screen = new RateDialog(this);
        } else if (overlayId == 3561675) {
            // exit confirmation
            clearBackground = true;
            exitScreen = new ExitDialogScreen(this);
            screen = exitScreen;
        }
        overlayStack.push(screen);
    }

	/*
    /* Clears the screen, draws the current screen (dimmed while a
	/* dialog overlay is open) and then the current overlay.
	 */

    public final void render() {
        // Clears to white every frame; the dim colour is applied to both batches before the screen
        // renders.
        Gdx.graphics.getGL10().glClearColor(1, 1, 1, 1);
        Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        if (clearBackground) {
            game.getBatch().setColor(0.5f, 0.5f, 0.5f, 1);
            game.getUiBatch().setColor(0.5f, 0.5f, 0.5f, 1);
        }
        ((BaseScreen) screenStack.peek()).render();
        if (clearBackground) {
            // Only the main batch is set back to white here, so the overlay drawn next through it
            // appears at full brightness.
            game.getBatch().setColor(1, 1, 1, 1);
        }
        ((BaseScreen) overlayStack.peek()).render();
    }

    /*
    /* updates the current screen unless a dialog is open, then the current overlay
	 */

    public final void update(float delta) {
        if (!clearBackground) {
            // In phase 2 the static GameLevel.disposed flag is set to true before every screen
            // update.
            if (phase == 2) {
                GameLevel.disposed = true;
            }
            ((BaseScreen) screenStack.peek()).update(delta);
        }

        ((BaseScreen) overlayStack.peek()).update(delta);
    }

    /**
     * The top screen is disposed before its replacement is constructed.
     */
    public final void replaceScreen(int screen) {
        ((BaseScreen) screenStack.pop()).dispose();
        pushScreen(screen);
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final GameApp getGame() {
        return game;
    }

    /**
     * The current overlay is popped and disposed before the new one is constructed, and the new
     * overlay's branch decides clearBackground.
     */
    public final void replaceOverlay(int overlay) {
        ((BaseScreen) overlayStack.pop()).dispose();
        pushOverlay(overlay);
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final boolean isClearBackground() {
        return clearBackground;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final int getResult() {
        return result;
    }
}
