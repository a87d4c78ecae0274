// Stand-in for the game engine's ApplicationListener under its shrunk name (c, renamed c_2 by the
// decompiler): only the three methods the game implements.
package com.badlogic.gdx;

public interface c_2 {
    /** create(). */
    void a();

    /** render(). */
    void b();

    /** pause(). */
    void c();
}
