// Stand-in for the tween library's TweenEquations under its shrunk name: the easing curves the game
// names.
package a.a;

public class o {
    /** Quad.OUT. */
    public static final TweenEquation a_3 = new TweenEquation() {
        @Override
        public float compute(float t) {
            return t * (2 - t);
        }
    };

    /** Sine.INOUT. */
    public static final TweenEquation A = new TweenEquation() {
        @Override
        public float compute(float t) {
            return (float) (1 - Math.cos(Math.PI * t)) / 2;
        }
    };
}
