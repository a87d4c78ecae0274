// Stand-in for the game engine's OrthographicCamera under its shrunk name; all members live on
// OrthographicCamera.
package com.badlogic.gdx.graphics;

public class h extends OrthographicCamera {
    public h() {
    }
}
