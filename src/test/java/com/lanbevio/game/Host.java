package com.lanbevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.ScreenManager;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Stack;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part for the start command and the tests: runs the real MainActivity under Robolectric,
 * lets its frames run, and feeds it taps, drags, the back key, pause and resume.
 */
public final class Host {

    ActivityController<MainActivity> controller;
    public MainActivity activity;

    /** Starts the activity; the game's frames run on the main looper from here on. */
    public Host launch() {
        // setup() takes the activity through create, start and resume, so the game's view exists
        // when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return this;
    }

    /** Launches (its first frame counts the launch), then resets the settings as if this were the given launch. */
    public Host launchAs(int launches) {
        launch();
        GameSettings settings = GameSettings.instance;
        // Loaded first so fields not reset here keep their stored values when saved again.
        settings.load();
        // Set after launch() so the count that launch made is overwritten; a relaunch() then adds
        // one, which MenuTest checks as 1 and then 2.
        settings.noTimeCount = launches;
        settings.maxLevel = 0;
        settings.lastPlayedLevel = 0;
        settings.rated = false;
        settings.soundEnabled = true;
        settings.musicEnabled = true;
        java.util.Arrays.fill(settings.levelScores, 0);
        settings.save();
        return this;
    }

    public Host relaunch() {
        // The old activity is destroyed before the new one starts, so two game instances never run
        // at once.
        controller.pause().stop().destroy();
        return launch();
    }

    /** Lets the given number of 16 ms frames run. */
    public Host frames(int frames) {
        // Advances the paused main looper's clock, running everything due in that time; for
        // example, 30 frames move it on by 480 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * frames));
        return this;
    }

    /** Runs frames until the named screen or overlay is up, for at most 3000 frames. */
    public Host until(String name) {
        // At most 3000 frames, which is 48 simulated seconds; on timeout it returns quietly, so
        // callers must assert the screen themselves.
        for (int i = 0; i < 3000 && !screen().equals(name) && !overlay().equals(name); i++) {
            frames(1);
        }
        return this;
    }

    View view() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Every obtained event is recycled after dispatch, so none of them is used again.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap at screen pixels (y down), then a few frames. */
    public Host tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        return frames(2);
    }

    /** A drag from one point to another over ten frames. */
    public Host drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        // One frame between each step lets the game handle the press and each move in separate
        // frames.
        frames(1);
        for (int i = 1; i <= 10; i++) {
            // Float steps of a tenth; 600 to 200 gives moves at 560, 520 and on to 200, so the
            // last move lands on the end point before the release.
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        return frames(1);
    }

    public Host key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return frames(2);
    }

    public Host back() {
        return key(KeyEvent.KEYCODE_BACK);
    }

    public Host pause() {
        controller.pause();
        return this;
    }

    public Host resume() {
        controller.resume();
        return frames(2);
    }

    public ScreenManager manager() {
        return (ScreenManager) get(((GameApp) activity.getListener()), "screenManager");
    }

    /** The base screen that is up, or "splash" before the screens exist. */
    public String screen() {
        return top("screenStack");
    }

    public String overlay() {
        return top("overlayStack");
    }

    public <T> T screenOf(Class<T> type) {
        return type.cast(((Stack<?>) get(manager(), "screenStack")).peek());
    }

    public <T> T overlayOf(Class<T> type) {
        return type.cast(((Stack<?>) get(manager(), "overlayStack")).peek());
    }

    String top(String stack) {
        ScreenManager manager = manager();
        // Before the manager exists this reports "splash"; once it exists, an empty stack makes
        // peek() throw.
        return manager == null ? "splash" : ((Stack<?>) get(manager, stack)).peek().getClass().getSimpleName();
    }

    /** A field of the object or of one of its superclasses, whatever its access. */
    public static Object get(Object owner, String name) {
        // getDeclaredField sees only one class's own fields, hence the climb; a subclass field
        // hides a same-named one above it.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }
}
