package com.lanbevio.game.level;

import com.badlogic.gdx.InputProcessor;

/**
 * Handles the player's key and touch input for a GameLevel.
 */
final class GameInputProcessor implements InputProcessor {

    final GameLevel screen;

    GameInputProcessor(GameLevel screen) {
        this.screen = screen;
    }

    /**
     * Called when a character is typed.
     */
    @Override
    public final boolean keyTyped(char c) {
        return false;
    }

    /**
     * Called when a key is pressed; fires or jumps depending on the key.
     */
    @Override
    public final boolean keyDown(int keycode) {
        // All keys are ignored while the contacts check is true or the level is not running.
        if (screen.contacts.isDead() || !screen.running)
            return false;
        if (keycode == 54) {
            screen.fireBullet();
        }
        // Jumping needs no stun and at least one coin left, except in world 2, where arrow keys
        // jump without coins.
        if (keycode == 52 && screen.stunFrames <= 0 && screen.coinsRemaining > 0) {
            screen.jump();
        }
        // Keycodes 54, 52, 23, 19 and 20 are input key constants; 54 fires even while stunned.
        if (keycode == 23 && !GameLevel.gameOver && screen.stunFrames <= 0) screen.fireBullet();
        if ((keycode == 19 || (keycode == 20 && !GameLevel.gameOver)) && (screen.stunFrames <= 0 && (screen.coinsRemaining > 0 // Checks if current world is 2
                || GameLevel.worldIndex == 2))) {
            screen.jump();
        }
        return false;
    }

    /**
     * Called when a finger or the mouse was dragged.
     */
    @Override
    public final boolean touchDragged(int x, int y, int p) {
        return false;
    }

    /**
     * Called when a mouse button or a finger touch goes down. x and y are the location in pixels.
     */
    @Override
    public final boolean touchDown(int x, int y, int p, int b) {
        if (screen.screenManager.isClearBackground()) {
            return false;
        }
        // Converts screen pixels into the camera's 800x480 world coordinates before the area
        // checks.
        screen.touchVector.set(x, y, 0);
        screen.cameraBox.unproject(screen.touchVector);
        if (screen.contacts.isDead() || !screen.running)
            return false;
        // Fire and jump areas are hard coded
        if (screen.touchVector.x > 480 && screen.touchVector.x < 700 && screen.touchVector.y > 0 && screen.touchVector
                .y < 200) {
            screen.fireBullet();
            // Frame values slightly below 1 mark a button as held down, and the touch-up handler
            // sets them back to 1.
            screen.playerFrame = 0.95f;
            screen.bossFrame = 1;
        } else if (screen.touchVector.x > 700 && screen.touchVector.x < 850 && screen.touchVector.y > 0 && screen
                .touchVector.y < 220
                && (screen.coinsRemaining > 0 || GameLevel.worldIndex == 2)) {
            if (screen.stunFrames <= 0) {
                screen.jump();
            }
            screen.bossFrame = 0.95f;
            screen.playerFrame = 1;
        } else if (screen.touchVector.x > 580 + 89 && screen.touchVector.y > 146 + 34) {
            float touchY = screen.touchVector.y;
        }
        return false;
    }

    /**
     * Called when a key was released.
     */
    @Override
    public final boolean keyUp(int keycode) {
        return false;
    }

    /**
     * Called when a mouse button or a finger touch goes up. x and y are the location in pixels.
     */
    @Override
    public final boolean touchUp(int x, int y, int p, int b) {
        if (screen.screenManager.isClearBackground()) {
            return false;
        }
        screen.touchVector.set(x, y, 0);
        screen.cameraBox.unproject(screen.touchVector);
        // These areas must match the touch-down ones, so a held button is released when the finger
        // lifts there.
        if (screen.touchVector.x > 480 && screen.touchVector.x < 700 && screen.touchVector.y > 0 && screen.touchVector
                .y < 200) {
            screen.playerFrame = 1;
        } else if (screen.touchVector.x > 700 && screen.touchVector.x < 850 && screen.touchVector.y > 0
                && screen.touchVector.y < 220) {
            screen.bossFrame = 1;
        } else {
            screen.bossFrame = 1;
            screen.playerFrame = 1;
        }
        return false;
    }

}
