// Stand-in for the game engine's Android backend: an Activity that sets the engine's statics, runs
// the frame loop on the main looper (create on the first frame, then render every 16 ms; pause on
// onPause), feeds touches and keys from its content view to the input, and keeps preferences in
// SharedPreferences.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;

public class AndroidApplication extends Activity implements Application {
    ApplicationListener listener;
    Input input;
    Graphics graphics;
    View view;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable frame = this::frame;
    boolean running;
    boolean created;
    long lastFrameTime;

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        // The game takes the whole screen, with no title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        view = new GameView(this);
        setContentView(view);
        view.requestFocus();
        input = new Input();
        GL10 gl = new GL10();
        graphics = new Graphics(gl) {
            @Override
            public int getWidth() {
                return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
            }

            @Override
            public int getHeight() {
                return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
            }
        };
        Files files = new Files();
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl = gl;
        Gdx.app = this;
        Gdx.graphics = graphics;
        start();
    }

    public ApplicationListener getListener() {
        return listener;
    }

    @Override
    public Preferences getPreferences(String name) {
        return new Preferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public void exit() {
        finish();
    }

    void start() {
        if (running) {
            return;
        }
        running = true;
        lastFrameTime = -1;
        handler.post(frame);
    }

    void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    /**
     * Unlike the libGDX backend, which renders on its own GL thread, create, render and the touch
     * and key handlers here all run on the main looper, so input never arrives in the middle of a
     * frame.
     */
    void frame() {
        long now = SystemClock.uptimeMillis();
        graphics.deltaTime = lastFrameTime < 0 ? 0 : (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        if (!created) {
            created = true;
            listener.create();
        }
        listener.render();
        input.endFrame();
        if (running) {
            handler.postDelayed(frame, 16);
        }
    }

    @Override
    protected void onPause() {
        // No code in this class calls listener.dispose, which the libGDX backend calls when the
        // activity finishes.
        super.onPause();
        if (listener != null) {
            if (created) {
                listener.pause();
            }
            stop();
        }
    }

    @Override
    protected void onResume() {
        // Resuming only posts the frame loop again. Unlike the libGDX backend, listener.resume is
        // never called after a pause.
        super.onResume();
        if (listener != null) {
            start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input != null) {
            input.keyDown(keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK && input.isCatchBackKey()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (input != null) {
            input.keyUp(keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK && input.isCatchBackKey()) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /** The content view: takes focus for keys and hands pointer 0's touches to the input. */
    class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    input.touchDown(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    input.touchDragged(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    input.touchUp(x, y);
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
