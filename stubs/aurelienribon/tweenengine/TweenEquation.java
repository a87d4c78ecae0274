// Stand-in for the tween library's TweenEquation: an easing curve.
package aurelienribon.tweenengine;

public abstract class TweenEquation {
    /** The eased progress for a linear progress t in 0..1. */
    public abstract float compute(float t);
}
