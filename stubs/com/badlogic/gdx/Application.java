// Stand-in for the game engine's Application (the type of Gdx.app).
package com.badlogic.gdx;

public interface Application {
    Preferences getPreferences(String name);

    void exit();
}
