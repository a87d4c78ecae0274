// Stand-in for the skeletal-animation runtime's AnimationStateData under its shrunk name: the
// skeleton data and the mixes set. Mixing only blends poses, so the mixes change no timing here.
package com.a.a;

import java.util.ArrayList;
import java.util.List;

public class t {
    final ac data;
    final List<String> mixes = new ArrayList<>();

    public t(ac data) {
        this.data = data;
    }

    /** setMix(from, to, duration), the duration dropped by the shrinker. */
    public void a(String from, String to) {
        mixes.add(from + " -> " + to);
    }
}
