// Stand-in for the skeletal-animation runtime's AnimationStateData under its shrunk name: the
// skeleton data. Mixing only blends poses, so setting a mix changes nothing here.
package com.a.a;

public class t {
    final ac data;

    public t(ac data) {
        this.data = data;
    }

    /** setMix(from, to, duration), the duration dropped by the shrinker. */
    public void a(String from, String to) {
    }
}
