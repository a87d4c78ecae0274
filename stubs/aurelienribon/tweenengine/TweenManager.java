// Stand-in for the tween library's TweenManager: runs its tweens one frame per update.
package aurelienribon.tweenengine;

import java.util.ArrayList;
import java.util.List;

public class TweenManager {
    final List<Tween> tweens = new ArrayList<>();

    void add(Tween tween) {
        tweens.add(tween);
    }

    /** update(one frame): advances every tween and drops the finished ones. */
    public void update() {
        for (Tween tween : new ArrayList<>(tweens)) {
            if (tween.step()) {
                tweens.remove(tween);
            }
        }
    }

    public int getRunningTweensCount() {
        return tweens.size();
    }

    public void killAll() {
        tweens.clear();
    }
}
