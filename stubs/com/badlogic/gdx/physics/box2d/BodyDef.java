// Stand-in for Box2D's BodyDef (libGDX physics.box2d): the fields the level sets.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
    public BodyType type = BodyType.StaticBody;
    public Vector2 position = new Vector2();
    public boolean fixedRotation;
    public float gravityScale = 1;

    public enum BodyType {
        StaticBody(org.jbox2d.dynamics.BodyType.STATIC),
        KinematicBody(org.jbox2d.dynamics.BodyType.KINEMATIC),
        DynamicBody(org.jbox2d.dynamics.BodyType.DYNAMIC);

        final org.jbox2d.dynamics.BodyType jbox;

        BodyType(org.jbox2d.dynamics.BodyType jbox) {
            this.jbox = jbox;
        }
    }
}
