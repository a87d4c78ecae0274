// Stand-in for the skeletal-animation runtime's AnimationState under its shrunk name. Time is real:
// the current animation's time advances by delta * timeScale, queued animations start when their
// turn comes, and each event is fired to the listeners when its time passes (each loop when
// looping). Nothing is posed, so apply changes nothing visible.
package com.a.a;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class o {
    final t data;
    final List<q> listeners = new ArrayList<>();
    final ArrayDeque<Entry> queue = new ArrayDeque<>();
    Entry current;
    float timeScale = 1;

    /** One playing or queued animation. */
    static class Entry {
        final Animation animation;
        final boolean loop;
        final float delay;
        float time;
        boolean fresh = true;

        Entry(Animation animation, boolean loop, float delay) {
            this.animation = animation;
            this.loop = loop;
            this.delay = delay;
        }
    }

    public o(t data) {
        this.data = data;
    }

    Animation find(String name) {
        Animation animation = data.data.findAnimation(name);
        if (animation == null) {
            throw new IllegalArgumentException("Animation not found: " + name);
        }
        return animation;
    }

    /** setAnimation(name, loop): replaces the current animation and the queue. */
    public void a(String name, boolean loop) {
        Entry entry = new Entry(find(name), loop, 0);
        queue.clear();
        current = entry;
    }

    /**
     * addAnimation(name, loop, delay): starts at once when nothing plays; otherwise it starts when
     * the previous one ends (delay <= 0) or delay seconds after the previous one started.
     */
    public void a(String name, boolean loop, float delay) {
        Entry entry = new Entry(find(name), loop, delay);
        if (current == null) {
            current = entry;
        } else {
            queue.add(entry);
        }
    }

    /** clearAnimation(): nothing plays and nothing is queued. */
    public void a() {
        current = null;
        queue.clear();
    }

    /** setTimeScale(scale). */
    public void b(float scale) {
        timeScale = scale;
    }

    /** addListener(listener). */
    public void a(q listener) {
        listeners.add(listener);
    }

    /** apply(skeleton): no bones to pose. */
    public void a(ab skeleton) {
    }

    /** update(delta). */
    public void a(float delta) {
        float remaining = delta * timeScale;
        while (current != null) {
            Entry entry = current;
            Entry next = queue.peek();
            float from = entry.fresh ? -1 : entry.time;
            float to = entry.time + remaining;
            entry.fresh = false;
            float switchAt = Float.MAX_VALUE;
            if (next != null) {
                // A delay below 0 still waits for the full duration here; the runtime subtracts
                // it, and the mix time, from the previous end.
                switchAt = next.delay > 0 ? next.delay : entry.animation.duration;
            }
            if (to < switchAt) {
                entry.time = to;
                fire(entry, from, to);
                return;
            }
            entry.time = switchAt;
            fire(entry, from, switchAt);
            if (current != entry || queue.peek() != next) {
                return; // a listener changed the animations
            }
            remaining = to - Math.max(switchAt, from);
            queue.poll();
            current = next;
        }
    }

    /** Fires the entry's events whose time lies in (from, to], once per loop when looping. */
    void fire(Entry entry, float from, float to) {
        Animation animation = entry.animation;
        if (animation.events.isEmpty() || to <= from) {
            return;
        }
        float duration = animation.duration;
        int firstLoop = 0;
        int lastLoop = 0;
        if (entry.loop && duration > 0) {
            firstLoop = Math.max(0, (int) Math.floor(from / duration));
            lastLoop = (int) Math.floor(to / duration);
        }
        for (int loop = firstLoop; loop <= lastLoop; loop++) {
            for (int i = 0; i < animation.events.size(); i++) {
                float time = loop * duration + animation.times.get(i);
                if (from < time && time <= to) {
                    x event = new x(animation.events.get(i));
                    for (q listener : new ArrayList<>(listeners)) {
                        listener.a(event);
                    }
                    if (current != entry) {
                        return; // a listener replaced the animation
                    }
                }
            }
        }
    }
}
