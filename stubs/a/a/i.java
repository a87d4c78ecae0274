// Stand-in for the tween library's Tween under its shrunk name: moves a target's values from where
// they are at start to the target values over a number of frames, through the accessor registered
// for the target's class.
package a.a;

import a.a.a.y;
import java.util.HashMap;
import java.util.Map;

public class i {
    static final Map<Class<?>, TweenAccessor<?>> accessors = new HashMap<>();

    final Object target;
    final float duration;
    TweenAccessor<Object> accessor;
    float[] targets = new float[0];
    float[] starts;
    final float[] values = new float[8];
    TweenEquation equation = y.a;
    float frames;

    i(Object target, float duration) {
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

    /** registerAccessor(type, accessor). */
    public static void a(Class<?> type, TweenAccessor<?> accessor) {
        accessors.put(type, accessor);
    }

    /** to(target, type 0, duration in frames). */
    public static i a(Object target, float duration) {
        return new i(target, duration);
    }

    /** target(x, y). */
    public i a(float x, float y) {
        targets = new float[] {x, y};
        return this;
    }

    /** ease(equation). */
    public i a(TweenEquation equation) {
        this.equation = equation;
        return this;
    }

    /** start(manager): reads the start values and adds the tween to the manager. */
    public i a(p manager) {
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
