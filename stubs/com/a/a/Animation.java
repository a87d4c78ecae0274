// Stand-in for the skeletal-animation runtime's Animation: a duration in seconds and the events it
// fires, in time order.
package com.a.a;

import java.util.ArrayList;
import java.util.List;

public class Animation {
    final float duration;
    final List<y> events = new ArrayList<>();
    final List<Float> times = new ArrayList<>();

    public Animation(float duration) {
        this.duration = duration;
    }

    /** Adds an event at the given time, keeping the events in time order. */
    void addEvent(y event, float time) {
        int index = 0;
        while (index < times.size() && times.get(index) <= time) {
            index++;
        }
        events.add(index, event);
        times.add(index, time);
    }
}
