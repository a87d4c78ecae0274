// Stand-in for the skeletal-animation runtime's AnimationStateAdapter under its shrunk name.
package com.a.a;

public class q {
    /** event(event): called for each event an animation state fires; does nothing here. */
    public void a(x event) {
    }
}
