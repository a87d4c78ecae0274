// Stand-in for the skeletal-animation runtime's SkeletonData under its shrunk name: skins, events
// and animations as read by SkeletonJson.
package com.a.a;

import com.badlogic.gdx.utils.Array;
import java.util.HashMap;
import java.util.Map;

public class ac {
    final Array<af> skins = new Array<>();
    final Map<String, y> events = new HashMap<>();
    final Map<String, Animation> animations = new HashMap<>();

    /** getSkins(), in the order of the data file. */
    public Array<af> a() {
        return skins;
    }

    /** findEvent(name): the event data, or null when there is none. */
    public y e(String name) {
        return events.get(name);
    }

    /** The animation with that name, or null when there is none. */
    public Animation findAnimation(String name) {
        return animations.get(name);
    }
}
