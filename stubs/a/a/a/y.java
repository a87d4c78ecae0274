// Stand-in for the tween library's Linear equation under its shrunk name.
package a.a.a;

import a.a.TweenEquation;

public class y extends TweenEquation {
    /** Linear.INOUT: no easing. */
    public static final y a = new y();

    @Override
    public float compute(float t) {
        return t;
    }
}
