/*
 * Plays level 1 through MainActivity by way of Host, with taps in screen pixels and counts of
 * frames, and checks the level's objects, GameLevel's static fields, the overlay and the settings
 * reloaded from storage. While a level runs, the overlay reads SelectDialog.
 */
package com.lanbevio.game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.Host;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.assets.GameSettings;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Playing level 1 from the map, and pausing, through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** Level 1 started from its map node, as a player does. */
    static Host levelOne() {
        // Taps from the main menu through the map into level 1, then waits until GameLevel is the
        // screen.
        Host host = new Host().launchAs(7).until("MainMenuScreen").tap(400, 240).frames(5);
        return host.tap(90, 127).frames(30).tap(400, 295).until("GameLevel");
    }

    @Test
    public void levelOnePlaysToItsEndAndNextWalksTheMapToLevelTwo() {
        Host host = levelOne().frames(60);
        GameLevel level = host.screenOf(GameLevel.class);
        assertTrue(level.contacts.isOnGround());
        float y = level.player.getBody().b().e;
        // The tap at (750, 380) jumps: ten frames on, the body is more than 0.5 higher. The tap at
        // (590, 380) throws, leaving one projectile.
        host.tap(750, 380).frames(10);
        assertTrue(level.player.getBody().b().e > y + 0.5f);
        host.frames(60).tap(590, 380).frames(15);
        assertEquals(1, ((List<?>) Host.get(level, "projectiles")).size());

        // Runs on, jumping the rock at 16 m and throwing at the jumping enemy at 44 m, to the finish.
        List<?> enemies = (List<?>) Host.get(level, "enemies");
        // Stops after 3000 frames or once the overlay leaves SelectDialog; the next assert tells a
        // clear from a timeout.
        for (int i = 0; i < 3000 && host.overlay().equals("SelectDialog"); i++) {
            float x = level.player.getBody().b().d;
            if (x > 14.4f && x < 14.5f) {
                host.tap(750, 380);
            }
            if (x > 38 && x < 44 && level.stunFrames <= 0) {
                host.tap(590, 380);
            }
            host.frames(1);
        }
        assertEquals("LevelClearedDialog", host.overlay());
        assertTrue(enemies.isEmpty());
        // The heart on the way was picked up (the rock one may be jumped over).
        assertTrue(((List<?>) Host.get(level, "pickups")).size() < 2);
        assertTrue(GameLevel.score > 0);
        // spawnPoint has moved on to x = 35, and lastPlayedLevel holds the zero-based index of
        // level 1.
        assertEquals(35, GameLevel.spawnPoint.d, 0.01f);
        GameSettings.instance.load();
        assertTrue(GameSettings.instance.levelScores[0] > 0);
        assertEquals(0, GameSettings.instance.lastPlayedLevel);
        host.frames(2);
        // The interstitial counts as shown once, two frames after the cleared dialog came up.
        assertEquals(1, ((InterstitialAd) Host.get(host.activity, "interstitialAd")).shownCount);

        // The tap at (550, 375) leads to the map with restarting set and maxLevel saved as 1; the
        // map then starts index 1, which is level 2.
        host.frames(40).tap(550, 375).until("LevelMapScreen");
        assertTrue(GameLevel.restarting);
        GameSettings.instance.load();
        assertEquals(1, GameSettings.instance.maxLevel);
        host.until("GameLevel");
        assertEquals(1, GameLevel.levelIndex);
    }

    @Test
    public void pausingDuringPlayOpensThePauseDialog() {
        Host host = levelOne().frames(30).pause().resume();
        assertEquals("PauseDialog", host.overlay());
        // In the pause dialog, (390, 190) and back both resume, (455, 300) restarts the level near
        // its start, and (320, 300) quits to the main menu.
        host.frames(30).tap(390, 190).frames(50);
        assertEquals("SelectDialog", host.overlay());

        host.pause().resume().frames(30).back().frames(50);
        assertEquals("SelectDialog", host.overlay());

        host.pause().resume().frames(30).tap(455, 300).frames(50);
        assertEquals("GameLevel", host.screen());
        assertEquals("SelectDialog", host.overlay());
        assertTrue(host.screenOf(GameLevel.class).player.getBody().b().d < 4);

        host.pause().resume().frames(30).tap(320, 300).frames(50);
        assertEquals("MainMenuScreen", host.screen());
    }
}
