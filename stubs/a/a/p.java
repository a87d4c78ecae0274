// Stand-in for the tween library's TweenManager under its shrunk name: runs its tweens one frame per
// update.
package a.a;

import java.util.ArrayList;
import java.util.List;

public class p {
    final List<i> tweens = new ArrayList<>();

    void add(i tween) {
        tweens.add(tween);
    }

    /** update(one frame): advances every tween and drops the finished ones. */
    public void b() {
        for (i tween : new ArrayList<>(tweens)) {
            if (tween.step()) {
                tweens.remove(tween);
            }
        }
    }

    /** getRunningTweensCount(). */
    public int c() {
        return tweens.size();
    }

    /** killAll(). */
    public void a() {
        tweens.clear();
    }
}
