// Stand-in for the skeletal-animation runtime's SkeletonRenderer under its shrunk name: no renderer
// is rebuilt, so it draws nothing.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public class ae {
    /** draw(batch, skeleton). */
    public void a(PolygonSpriteBatch batch, ab skeleton) {
    }
}
