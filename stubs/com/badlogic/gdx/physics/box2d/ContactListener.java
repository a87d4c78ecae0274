// Stand-in for Box2D's ContactListener (libGDX physics.box2d).
package com.badlogic.gdx.physics.box2d;

/**
 * libGDX also has preSolve and postSolve.
 */
public interface ContactListener {
    void beginContact(Contact contact);

    void endContact(Contact contact);
}
