// Stand-in for the game engine's InputProcessor: only the six methods the game implements.
package com.badlogic.gdx;

/**
 * libGDX also declares mouseMoved and scrolled.
 */
public interface InputProcessor {
    boolean keyTyped(char character);

    boolean keyDown(int keycode);

    boolean keyUp(int keycode);

    boolean touchDragged(int x, int y, int pointer);

    boolean touchDown(int x, int y, int pointer, int button);

    boolean touchUp(int x, int y, int pointer, int button);
}
