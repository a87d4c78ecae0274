// Stand-in for the game engine's ApplicationListener: only the three methods the game implements.
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void render();

    void pause();
}
