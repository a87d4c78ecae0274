// Stand-in for the game engine's Application (the type of g.a and Gdx.app).
package com.badlogic.gdx;

public interface Application {
    /** getPreferences(name). */
    r a(String name);

    /** exit(). */
    void d();
}
