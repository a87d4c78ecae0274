// Stand-in for the game engine's MathUtils under its shrunk name.
package com.badlogic.gdx.math;

import java.util.Random;

public class c {
    static final Random random = new Random();

    /** random(start, end), both ends included. */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** The larger of the two: the game loads volumes "clamped to at least" the second value. */
    public static float a(float value, float min) {
        return Math.max(value, min);
    }

    /** randomBoolean(). */
    public static boolean b() {
        return random.nextBoolean();
    }
}
