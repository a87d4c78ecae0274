package com.lanbevio.game.contact;

import com.badlogic.gdx.InputProcessor;

/**
 * The registered input processor. Keeps the last touch position in screen pixels, whether a finger
 * is down, whether a touch started this frame and whether the back key was pressed this frame.
 */
public final class TouchInput implements InputProcessor {

    /**
     * Screen pixels with the origin at the top left, as libGDX reports them. The last touch or
     * drag of any pointer overwrites them.
     */
    public static int x;
    public static int y;
    /**
     * Set by the back key, until the end of the frame.
     */
    public static boolean backPressed;
    /**
     * One flag covers all pointers: lifting any finger clears it, even with another finger still
     * down.
     */
    private static boolean touched;
    private static boolean justTouched;

    public static boolean isTouched() {
        return touched;
    }

    public static boolean isJustTouched() {
        return justTouched;
    }

    /**
     * Ends the frame: a new touch and a back press are seen by one frame only.
     */
    public static void processContacts() {
        // Call this once per frame, after every screen has read the flags, or a touch is missed or
        // seen twice.
        justTouched = false;
        backPressed = false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // 4 is the back key.
        if (keycode == 4) {
            backPressed = true;
        }
        // Returning false lets the next processor in a multiplexer receive the same event.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        x = screenX;
        y = screenY;
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        x = screenX;
        y = screenY;
        touched = true;
        justTouched = true;
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        x = screenX;
        y = screenY;
        touched = false;
        return false;
    }
}
