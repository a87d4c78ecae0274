// Stand-in for Box2D's Fixture (libGDX physics.box2d), under the names the game calls; hands on to JBox2D.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    final org.jbox2d.dynamics.Fixture fixture;
    private Object userData;

    /** The JBox2D fixture keeps this wrapper as its user data, so one fixture has one wrapper. */
    Fixture(org.jbox2d.dynamics.Fixture fixture) {
        this.fixture = fixture;
        fixture.setUserData(this);
    }

    public void setUserData(Object data) {
        userData = data;
    }

    /** getUserData. */
    public Object e() {
        return userData;
    }

    /** getBody. */
    public Body d() {
        return (Body) fixture.getBody().getUserData();
    }
}
