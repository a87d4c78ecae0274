// Stand-in for the game engine's Rectangle under its shrunk name; it shares Rectangle's fields.
package com.badlogic.gdx.math;

public class i extends Rectangle {
    public i() {
    }

    public i(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
