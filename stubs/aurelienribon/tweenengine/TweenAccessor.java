// Stand-in for the tween library's TweenAccessor: reads and writes the tweened values of a target.
package aurelienribon.tweenengine;

public interface TweenAccessor<T> {
    /** Puts the target's current values into values and returns how many there are. */
    int getValues(T target, int tweenType, float[] values);

    /** Sets the target's values. */
    void setValues(T target, int tweenType, float[] values);
}
