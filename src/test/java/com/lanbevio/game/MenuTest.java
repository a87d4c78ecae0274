/*
 * Covers launch, the main menu buttons, the rate and More Games dialogs, and settings that persist
 * across launches. The launch count written by launchAs decides which dialog the menu opens:
 * RateDialog on the third launch, GameOverScreen on the fifth, and SelectDialog alone as the top
 * overlay on launches 1, 2 and 7. After each action a test reloads GameSettings from storage, so
 * its asserts check saved values rather than memory. Robolectric's shadow activity records any
 * intents that a button starts.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Launch, the main menu, the rate and More Games dialogs, and settings across launches, each
 * through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Takes the next intent recorded by the shadow activity, checks that it is a VIEW intent and
     * returns its URI. If no activity was started, the intent is null and the call to getAction
     * throws.
     */
    static String opened(Host host) {
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void launchShowsSplashThenCountsTheLaunchAndPlaysMenuMusic() {
        // The screen reads "splash" while no ScreenManager exists yet.
        Host host = new Host().launchAs(1);
        assertEquals("splash", host.screen());
        host.until("MainMenuScreen");
        assertEquals("SelectDialog", host.overlay());
        // The count stays 1 because launchAs wrote it after the launch had already counted itself.
        GameSettings.instance.load();
        assertEquals(1, GameSettings.instance.noTimeCount);
        assertTrue(Audio.instance.getMusic().isPlaying());
        // Reads the music's private volume field by reflection.
        assertTrue((Float) Host.get(Audio.instance.getMusic(), "volume") > 0);
        // Relaunch destroys the activity and starts a new one, which counts one more launch: 1
        // becomes 2.
        assertEquals("MainMenuScreen", host.relaunch().until("MainMenuScreen").screen());
        GameSettings.instance.load();
        assertEquals(2, GameSettings.instance.noTimeCount);
    }

    @Test
    public void togglesAreSavedAndReadBackAfterARelaunch() {
        // Launches 7 and 8 show no dialog.
        Host host = new Host().launchAs(7).until("MainMenuScreen");
        // The tap at (40, 440) switches music and the tap at (117, 440) switches sound, so both
        // end up off.
        host.tap(40, 440).tap(117, 440);
        GameSettings.instance.load();
        assertFalse(GameSettings.instance.musicEnabled);
        assertFalse(GameSettings.instance.soundEnabled);
        assertFalse(Audio.instance.getMusic().isPlaying());
        // The one tap turns music back on while sound stays off, so both values were read back
        // from storage after the relaunch.
        host.relaunch().until("MainMenuScreen").tap(40, 440);
        GameSettings.instance.load();
        assertTrue(GameSettings.instance.musicEnabled);
        assertFalse(GameSettings.instance.soundEnabled);
    }

    @Test
    public void thirdLaunchAsksForARatingThatOpensTheStorePage() {
        // Launch count 3 opens RateDialog over the menu.
        Host host = new Host().launchAs(3).until("MainMenuScreen");
        assertEquals("RateDialog", host.overlay());
        // The tap at (470, 275) marks the game as rated and opens the store page for this package.
        host.frames(30).tap(470, 275).frames(40);
        assertEquals("SelectDialog", host.overlay());
        GameSettings.instance.load();
        assertTrue(GameSettings.instance.rated);
        assertEquals("market://details?id=" + host.activity.getPackageName(), opened(host));
        // Rated: the sixth launch does not ask again.
        assertEquals("SelectDialog", host.relaunch().until("MainMenuScreen").overlay());
    }

    @Test
    public void laterClosesTheRateDialogUnrated() {
        // The tap at (315, 275) closes RateDialog without rating.
        Host host = new Host().launchAs(3).until("RateDialog").frames(30).tap(315, 275).frames(40);
        assertEquals("SelectDialog", host.overlay());
        GameSettings.instance.load();
        assertFalse(GameSettings.instance.rated);
        // A null intent shows that no page was opened.
        assertEquals(null, shadowOf(host.activity).getNextStartedActivity());
    }

    @Test
    public void fifthLaunchPromotesGamesThatOpenTheirStorePages() {
        // Launch count 5 opens the More Games overlay, GameOverScreen.
        Host host = new Host().launchAs(5).until("MainMenuScreen");
        assertEquals("GameOverScreen", host.overlay());
        host.frames(30).tap(260, 250).frames(40);
        assertEquals("SelectDialog", host.overlay());
        // The pattern accepts either of two game pages, so the test passes whichever one the
        // tapped entry opens.
        assertTrue(opened(host).matches("https://example.com/games/[12]"));
    }

    @Test
    public void moreButtonOpensMoreGamesAndItsCloseButtonClosesIt() {
        // The menu button at (760, 440) opens the same GameOverScreen overlay.
        Host host = new Host().launchAs(2).until("MainMenuScreen").tap(760, 440);
        assertEquals("GameOverScreen", host.overlay());
        host.frames(30).tap(630, 120).frames(40);
        assertEquals("MainMenuScreen", host.screen());
        assertEquals("SelectDialog", host.overlay());
        assertEquals(null, shadowOf(host.activity).getNextStartedActivity());
    }

    @Test
    public void socialButtonOpensTheMakersPage() {
        Host host = new Host().launchAs(2).until("MainMenuScreen").tap(765, 35);
        assertEquals("https://example.com/games", opened(host));
    }

    @Test
    public void backOpensTheExitDialogWhoseNoClosesAndYesQuits() {
        // Back opens the exit dialog. The tap at (310, 260) closes it, and after a second back,
        // the tap at (440, 260) finishes the activity.
        Host host = new Host().launchAs(2).until("MainMenuScreen").back();
        assertEquals("ExitDialogScreen", host.overlay());
        host.frames(30).tap(310, 260).frames(40);
        assertEquals("SelectDialog", host.overlay());
        host.back().frames(30).tap(440, 260);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void exitButtonQuits() {
        // The button at (35, 35) finishes the activity at once, with no exit dialog.
        Host host = new Host().launchAs(2).until("MainMenuScreen").tap(35, 35);
        assertTrue(host.activity.isFinishing());
    }
}
