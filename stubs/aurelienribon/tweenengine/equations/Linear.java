// Stand-in for the tween library's Linear equation.
package aurelienribon.tweenengine.equations;

import aurelienribon.tweenengine.TweenEquation;

public class Linear extends TweenEquation {
    /** Linear.INOUT: no easing. */
    public static final Linear INOUT = new Linear();

    @Override
    public float compute(float t) {
        return t;
    }
}
