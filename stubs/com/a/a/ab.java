// Stand-in for the skeletal-animation runtime's Skeleton under its shrunk name: keeps position and
// the horizontal flip; no bones are posed, so the vertical flip and the skin are dropped.
package com.a.a;

public class ab {
    final ac data;
    float x;
    float y;
    boolean flipX;

    public ab(ac data) {
        this.data = data;
    }

    /** updateWorldTransform(): nothing to compute without bones. */
    public void a() {
    }

    /** setToSetupPose(): nothing to reset without bones. */
    public void b() {
    }

    /** setX(x). */
    public void a(float x) {
        this.x = x;
    }

    /** setY(y). */
    public void b(float y) {
        this.y = y;
    }

    /** getX(). */
    public float g() {
        return x;
    }

    /** getY(). */
    public float h() {
        return y;
    }

    /** setFlipX(flip). */
    public void a(boolean flip) {
        flipX = flip;
    }

    /** setFlipY(flip). */
    public void b(boolean flip) {
    }

    /** getFlipX(). */
    public boolean f() {
        return flipX;
    }

    /** setSkin(skin). */
    public void a(af skin) {
    }

    /** getData(). */
    public ac c() {
        return data;
    }
}
