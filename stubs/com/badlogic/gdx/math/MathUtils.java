// Stand-in for the game engine's MathUtils.
package com.badlogic.gdx.math;

public class MathUtils extends c {
    /** Random int from start to end, both included. */
    public static int random(int start, int end) {
        return a(start, end);
    }
}
