// Stand-in for Box2D's World (libGDX physics.box2d): hands on to JBox2D's World, no unit scaling.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

/**
 * Runs a JBox2D world directly, wrapping created bodies and reported contacts in this package's
 * classes.
 */
public class World {
    final org.jbox2d.dynamics.World world;

    public World(Vector2 gravity, boolean doSleep) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
        world.setAllowSleep(doSleep);
    }

    public Body createBody(BodyDef def) {
        // Copies only type, position, fixedRotation and gravityScale; libGDX also passes angle,
        // velocities, damping, bullet and awake.
        org.jbox2d.dynamics.BodyDef d = new org.jbox2d.dynamics.BodyDef();
        d.type = def.type.jbox;
        d.position.set(def.position.d, def.position.e);
        d.fixedRotation = def.fixedRotation;
        d.gravityScale = def.gravityScale;
        return new Body(world.createBody(d));
    }

    public void destroyBody(Body body) {
        world.destroyBody(body.body);
    }

    public void step(float timeStep, int velocityIterations, int positionIterations) {
        world.step(timeStep, velocityIterations, positionIterations);
    }

    public void setContactListener(ContactListener listener) {
        world.setContactListener(listener == null ? null : new Adapter(listener));
    }

    /** Turns JBox2D's begin and end callbacks into the listener's beginContact and endContact; preSolve and postSolve do nothing. */
    private static class Adapter implements org.jbox2d.callbacks.ContactListener {
        private final ContactListener listener;

        Adapter(ContactListener listener) {
            this.listener = listener;
        }

        public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
            listener.beginContact(new Contact(contact));
        }

        public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
            listener.endContact(new Contact(contact));
        }

        public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.collision.Manifold oldManifold) {
        }

        public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse impulse) {
        }
    }
}
