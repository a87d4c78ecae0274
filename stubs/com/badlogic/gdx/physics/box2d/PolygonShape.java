// Stand-in for Box2D's PolygonShape (libGDX physics.box2d): boxes, handed on to JBox2D.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
    public PolygonShape() {
        super(new org.jbox2d.collision.shapes.PolygonShape());
    }

    public void setAsBox(float halfWidth, float halfHeight, Vector2 centre, float angle) {
        ((org.jbox2d.collision.shapes.PolygonShape) jbox).setAsBox(halfWidth, halfHeight,
                new Vec2(centre.d, centre.e), angle);
    }
}
