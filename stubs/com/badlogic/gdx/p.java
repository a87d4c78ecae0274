// Stand-in for the game engine's InputProcessor under its shrunk name: only the six methods the
// game implements.
package com.badlogic.gdx;

public interface p {
    /** keyTyped(character). */
    boolean a(char character);

    /** keyDown(keycode). */
    boolean a(int keycode);

    /** keyUp(keycode). */
    boolean b(int keycode);

    /** touchDragged(x, y, pointer). */
    boolean a(int x, int y, int pointer);

    /** touchDown(x, y, pointer, button). */
    boolean a(int x, int y, int pointer, int button);

    /** touchUp(x, y, pointer, button). */
    boolean b(int x, int y, int pointer, int button);
}
