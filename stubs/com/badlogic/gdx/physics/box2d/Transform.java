// Stand-in for Box2D's Transform (libGDX physics.box2d): only the rotation the game reads.
package com.badlogic.gdx.physics.box2d;

public class Transform {
    private final float rotation;

    Transform(float rotation) {
        this.rotation = rotation;
    }

    /** getRotation, in radians. */
    public float getRotation() {
        return rotation;
    }
}
