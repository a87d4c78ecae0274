// Stand-in for Box2D's CircleShape (libGDX physics.box2d): radius and centre, handed on to JBox2D.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class CircleShape extends Shape {
    public CircleShape() {
        super(new org.jbox2d.collision.shapes.CircleShape());
    }

    public void setRadius(float radius) {
        jbox.setRadius(radius);
    }

    public void setPosition(Vector2 position) {
        ((org.jbox2d.collision.shapes.CircleShape) jbox).m_p.set(position.d, position.e);
    }
}
