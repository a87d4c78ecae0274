// Stand-in for Box2D's FixtureDef (libGDX physics.box2d): the fields the level sets.
package com.badlogic.gdx.physics.box2d;

/**
 * No restitution or filter here.
 */
public class FixtureDef {
    public Shape shape;
    public float density;
    public float friction = 0.2f;
    public boolean isSensor;
}
