// Stand-in for the tween library's TweenEquations: the easing curves the game names.
package aurelienribon.tweenengine;

public class TweenEquations {
    /** Quad.OUT. */
    public static final TweenEquation easeOutQuad = new TweenEquation() {
        @Override
        public float compute(float t) {
            return t * (2 - t);
        }
    };

    /** Sine.INOUT. */
    public static final TweenEquation easeInOutSine = new TweenEquation() {
        @Override
        public float compute(float t) {
            return (float) (1 - Math.cos(Math.PI * t)) / 2;
        }
    };
}
