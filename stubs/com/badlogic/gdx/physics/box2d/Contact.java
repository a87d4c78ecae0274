// Stand-in for Box2D's Contact (libGDX physics.box2d), under the names the game calls; wraps JBox2D's contact.
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private final org.jbox2d.dynamics.contacts.Contact contact;

    Contact(org.jbox2d.dynamics.contacts.Contact contact) {
        this.contact = contact;
    }

    /** getFixtureA. */
    public Fixture b() {
        return (Fixture) contact.getFixtureA().getUserData();
    }

    /** getFixtureB. */
    public Fixture c() {
        return (Fixture) contact.getFixtureB().getUserData();
    }
}
