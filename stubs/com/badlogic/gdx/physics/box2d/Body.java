// Stand-in for Box2D's Body (libGDX physics.box2d), under the names the game calls; hands on to JBox2D.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class Body {
    final org.jbox2d.dynamics.Body body;
    private Object userData;

    /** The JBox2D body keeps this wrapper as its user data, so one body has one wrapper. */
    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
        body.setUserData(this);
    }

    public Fixture createFixture(FixtureDef def) {
        org.jbox2d.dynamics.FixtureDef d = new org.jbox2d.dynamics.FixtureDef();
        d.shape = def.shape.jbox;
        d.density = def.density;
        d.friction = def.friction;
        d.isSensor = def.isSensor;
        return new Fixture(body.createFixture(d));
    }

    public void setUserData(Object data) {
        userData = data;
    }

    /** getUserData. */
    public Object p() {
        return userData;
    }

    /** getPosition (a new vector each call). */
    public Vector2 b() {
        // libGDX reuses one vector for this and the next two getters, so a kept result changes;
        // here each call gives a copy.
        Vec2 v = body.getPosition();
        return new Vector2(v.x, v.y);
    }

    /** getWorldCenter. */
    public Vector2 c() {
        Vec2 v = body.getWorldCenter();
        return new Vector2(v.x, v.y);
    }

    /** getLinearVelocity. */
    public Vector2 e() {
        Vec2 v = body.getLinearVelocity();
        return new Vector2(v.x, v.y);
    }

    /** getTransform. */
    public Transform a() {
        return new Transform(body.getTransform().q.getAngle());
    }

    /** getAngularVelocity. */
    public float g() {
        return body.getAngularVelocity();
    }

    /** applyLinearImpulse(ix, iy, px, py, wake): JBox2D wakes the body. */
    public void a(float impulseX, float impulseY, float pointX, float pointY) {
        body.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
    }

    /** setLinearVelocity. */
    public void b(float vx, float vy) {
        body.setLinearVelocity(new Vec2(vx, vy));
    }

    /** setTransform(x, y, 0). */
    public void a(float x, float y) {
        body.setTransform(new Vec2(x, y), 0);
    }

    /** setGravityScale. */
    public void a(float scale) {
        body.setGravityScale(scale);
    }

    /** setAngularVelocity(0). */
    public void f() {
        body.setAngularVelocity(0);
    }

    /** setAwake(false). */
    public void j() {
        body.setAwake(false);
    }

    /** setActive(false). */
    public void l() {
        body.setActive(false);
    }
}
