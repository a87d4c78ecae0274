// Stand-in for Box2D's Shape (libGDX physics.box2d): base of the shapes, holding the JBox2D shape.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    final org.jbox2d.collision.shapes.Shape jbox;

    Shape(org.jbox2d.collision.shapes.Shape jbox) {
        this.jbox = jbox;
    }
}
