// Stand-in for Box2D's ContactListener (libGDX physics.box2d) under its shrunk name f.
package com.badlogic.gdx.physics.box2d;

public interface f {
    /** beginContact. */
    void a(Contact contact);

    /** endContact. */
    void b(Contact contact);
}
