// Stand-in for the game engine's InputMultiplexer: hands each event to each processor in order
// until one returns true.
package com.badlogic.gdx;

public class InputMultiplexer implements p {
    final p[] processors;

    public InputMultiplexer(p... processors) {
        this.processors = processors.clone();
    }

    @Override
    public boolean a(char character) {
        for (p processor : processors) {
            if (processor.a(character)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int keycode) {
        for (p processor : processors) {
            if (processor.a(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean b(int keycode) {
        for (p processor : processors) {
            if (processor.b(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        for (p processor : processors) {
            if (processor.a(x, y, pointer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        for (p processor : processors) {
            if (processor.a(x, y, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        for (p processor : processors) {
            if (processor.b(x, y, pointer, button)) {
                return true;
            }
        }
        return false;
    }
}
