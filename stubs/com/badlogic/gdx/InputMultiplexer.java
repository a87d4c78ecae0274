// Stand-in for the game engine's InputMultiplexer: hands each event to each processor in order
// until one returns true.
package com.badlogic.gdx;

public class InputMultiplexer implements InputProcessor {
    final InputProcessor[] processors;

    public InputMultiplexer(InputProcessor... processors) {
        // The array is copied, so later changes to the caller's array do not reach the
        // multiplexer. Unlike libGDX's InputMultiplexer, processors cannot be added or removed
        // after construction.
        this.processors = processors.clone();
    }

    @Override
    public boolean keyTyped(char character) {
        for (InputProcessor processor : processors) {
            if (processor.keyTyped(character)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        for (InputProcessor processor : processors) {
            if (processor.keyDown(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        for (InputProcessor processor : processors) {
            if (processor.keyUp(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        for (InputProcessor processor : processors) {
            if (processor.touchDragged(x, y, pointer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        for (InputProcessor processor : processors) {
            if (processor.touchDown(x, y, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        for (InputProcessor processor : processors) {
            if (processor.touchUp(x, y, pointer, button)) {
                return true;
            }
        }
        return false;
    }
}
