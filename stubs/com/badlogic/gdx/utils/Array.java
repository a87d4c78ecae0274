// Stand-in for the game engine's Array: a list, with get(index).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Array<T> extends ArrayList<T> {
    /** add(item). */
    public void a(T item) {
        add(item);
    }

    /** first(). */
    public T c() {
        // On an empty list this throws IndexOutOfBoundsException; libGDX first() throws
        // IllegalStateException.
        return get(0);
    }
}
