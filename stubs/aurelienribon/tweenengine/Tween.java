// Stand-in for the tween library's Tween: moves a target's values from where they are at start to
// the target values over a number of frames, through the accessor registered for the target's
// class.
package aurelienribon.tweenengine;

import aurelienribon.tweenengine.equations.Linear;
import java.util.HashMap;
import java.util.Map;

public class Tween {
    static final Map<Class<?>, TweenAccessor<?>> accessors = new HashMap<>();

    final Object target;
    final float duration;
    TweenAccessor<Object> accessor;
    float[] targets = new float[0];
    float[] starts;
    final float[] values = new float[8];
    TweenEquation equation = Linear.INOUT;
    float frames;

    Tween(Object target, float duration) {
        this.target = target;
        this.duration = duration;
    }

    @SuppressWarnings("unchecked")
    static TweenAccessor<Object> find(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            TweenAccessor<?> accessor = accessors.get(c);
            if (accessor != null) {
                return (TweenAccessor<Object>) accessor;
            }
        }
        throw new IllegalArgumentException("No TweenAccessor registered for " + type.getName());
    }

    public static void registerAccessor(Class<?> type, TweenAccessor<?> accessor) {
        accessors.put(type, accessor);
    }

    /**
     * Takes no tween type, unlike the library's Tween.to; accessors always get type 0.
     */
    public static Tween to(Object target, float duration) {
        return new Tween(target, duration);
    }

    public Tween target(float x, float y) {
        targets = new float[] {x, y};
        return this;
    }

    public Tween ease(TweenEquation equation) {
        this.equation = equation;
        return this;
    }

    /** start(manager): reads the start values and adds the tween to the manager. */
    public Tween start(TweenManager manager) {
        accessor = find(target.getClass());
        int count = accessor.getValues(target, 0, values);
        starts = new float[Math.min(count, targets.length)];
        System.arraycopy(values, 0, starts, 0, starts.length);
        manager.add(this);
        return this;
    }

    /** Advances one frame; true once finished, when the exact target values are set. */
    boolean step() {
        frames++;
        boolean done = frames >= duration;
        float progress = done ? 1 : equation.compute(frames / duration);
        accessor.getValues(target, 0, values);
        for (int n = 0; n < starts.length; n++) {
            values[n] = done ? targets[n] : starts[n] + (targets[n] - starts[n]) * progress;
        }
        accessor.setValues(target, 0, values);
        return done;
    }
}
