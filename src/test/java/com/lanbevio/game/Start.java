package com.lanbevio.game;

import com.lanbevio.game.assets.GameSettings;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the game under the Android host and follows a script given in the
 * system property "script", steps separated by ';':
 * wait N (frames), tap X Y, drag X1 Y1 X2 Y2 (screen pixels, y down), back, key CODE, pause,
 * resume, relaunch. After each step it prints the screen and overlay that are up and the stored
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Host host = new Host().launch();
        String script = System.getProperty("script", "wait 1; wait 120; relaunch; wait 120");
        // A ';' at the very end adds no step, as split drops trailing empty strings; an empty step
        // elsewhere, such as from ";;", fails as unknown.
        for (String step : script.split(";")) {
            String[] w = step.trim().split("\\s+");
            // n[0] stays 0 because w[0] is the step name. A non-numeric argument throws
            // NumberFormatException, and a missing one fails with an index error in the switch.
            float[] n = new float[w.length];
            for (int i = 1; i < w.length; i++) {
                n[i] = Float.parseFloat(w[i]);
            }
            switch (w[0]) {
                // A fractional frame count is cut toward zero.
                case "wait": host.frames((int) n[1]); break;
                case "tap": host.tap(n[1], n[2]); break;
                case "drag": host.drag(n[1], n[2], n[3], n[4]); break;
                case "back": host.back(); break;
                case "key": host.key((int) n[1]); break;
                case "pause": host.pause(); break;
                case "resume": host.resume(); break;
                case "relaunch": host.relaunch(); break;
                default: throw new IllegalArgumentException("Unknown step: " + step);
            }
            GameSettings s = GameSettings.instance;
            // The settings are loaded again after each step, so the printed line shows the stored
            // values.
            s.load();
            System.out.println("> " + step.trim() + "\n  screen " + host.screen() + ", overlay " + host.overlay()
                    + (host.activity.isFinishing() ? " (activity finished)" : "")
                    + "\n  settings: launches " + s.noTimeCount + ", sound " + s.soundEnabled + ", music "
                    + s.musicEnabled + ", rated " + s.rated + ", maxLevel " + s.maxLevel + ", lastPlayed "
                    + s.lastPlayedLevel + ", stars " + Arrays.toString(s.levelScores));
        }
    }
}
