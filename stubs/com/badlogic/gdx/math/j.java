// Stand-in for the game engine's Vector2 under its shrunk name; it shares Vector2's fields.
package com.badlogic.gdx.math;

public class j extends Vector2 {
    public j() {
    }

    public j(float x, float y) {
        super(x, y);
    }
}
