// Stand-in for the game engine's Array under its shrunk name.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class a_2<T> extends ArrayList<T> {
    /** add(item). */
    public void a(T item) {
        add(item);
    }

    /** get(index). */
    public T a(int index) {
        return get(index);
    }

    /** first(). */
    public T c() {
        return get(0);
    }
}
