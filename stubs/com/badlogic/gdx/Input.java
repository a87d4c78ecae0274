// Stand-in for the game engine's Input (the type of Gdx.input): keeps the touch state of pointer 0
// and hands touches and keys to the registered processor. The Android backend feeds it.
package com.badlogic.gdx;

public class Input {
    InputProcessor processor;
    boolean touched;
    boolean justTouched;
    boolean catchBackKey;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    /** justTouched(): a touch went down since the last frame ended. */
    public boolean justTouched() {
        return justTouched;
    }

    public boolean isTouched() {
        return touched;
    }

    public void setCatchBackKey(boolean catchBack) {
        catchBackKey = catchBack;
    }

    public boolean isCatchBackKey() {
        return catchBackKey;
    }

    /** A finger went down at the pixel (x, y), y down. */
    public void touchDown(int x, int y) {
        touched = true;
        justTouched = true;
        if (processor != null) {
            // Pointer and button are always 0 here; the engine passes the real pointer index and
            // button.
            processor.touchDown(x, y, 0, 0);
        }
    }

    public void touchDragged(int x, int y) {
        if (processor != null) {
            processor.touchDragged(x, y, 0);
        }
    }

    public void touchUp(int x, int y) {
        touched = false;
        if (processor != null) {
            processor.touchUp(x, y, 0, 0);
        }
    }

    public boolean keyDown(int keycode) {
        return processor != null && processor.keyDown(keycode);
    }

    public boolean keyUp(int keycode) {
        return processor != null && processor.keyUp(keycode);
    }

    /** Called by the frame loop after each render: a touch is "just" touched for one frame. */
    public void endFrame() {
        justTouched = false;
    }
}
