// Stand-in for the game engine's Input (the type of g.d): keeps the touch state of pointer 0 and
// hands touches and keys to the registered processor. The Android backend feeds it.
package com.badlogic.gdx;

public class Input {
    p processor;
    boolean touched;
    boolean justTouched;
    boolean catchBackKey;

    /** setInputProcessor(processor). */
    public void a(p processor) {
        this.processor = processor;
    }

    /** justTouched(): a touch went down since the last frame ended. */
    public boolean b() {
        return justTouched;
    }

    /** isTouched(). */
    public boolean a() {
        return touched;
    }

    /** setCatchBackKey(true). */
    public void c() {
        catchBackKey = true;
    }

    public boolean isCatchBackKey() {
        return catchBackKey;
    }

    /** A finger went down at the pixel (x, y), y down. */
    public void touchDown(int x, int y) {
        touched = true;
        justTouched = true;
        if (processor != null) {
            processor.a(x, y, 0, 0);
        }
    }

    public void touchDragged(int x, int y) {
        if (processor != null) {
            processor.a(x, y, 0);
        }
    }

    public void touchUp(int x, int y) {
        touched = false;
        if (processor != null) {
            processor.b(x, y, 0, 0);
        }
    }

    public boolean keyDown(int keycode) {
        return processor != null && processor.a(keycode);
    }

    public boolean keyUp(int keycode) {
        return processor != null && processor.b(keycode);
    }

    /** Called by the frame loop after each render: a touch is "just" touched for one frame. */
    public void endFrame() {
        justTouched = false;
    }
}
