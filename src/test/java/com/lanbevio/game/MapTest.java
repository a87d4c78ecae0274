/*
 * Drives the story screen and the level map through the running activity, using Host to tap, drag,
 * press back and wait for frames, then checking which screen or overlay is on top. The map helper
 * saves progress after launchAs, which zeroes it, and then opens the map from the menu. Private
 * state such as a dialog's star count, the map camera and the level index is read by reflection
 * through Host.get.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.contact.BoundedCamera;
import com.lanbevio.game.dialog.LevelIntroDialog;
import com.lanbevio.game.level.GameLevel;
import com.lanbevio.game.level.LevelMapScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The story screen and the level map, through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /** A launch with no dialog, on the map, with the given progress. */
    static Host map(int maxLevel, int levelOneStars) {
        // Launch count 7 brings no dialog over the menu; maxLevel and the level-one score are set
        // only after launchAs, because launchAs resets both to zero.
        Host host = new Host().launchAs(7);
        GameSettings.instance.maxLevel = maxLevel;
        GameSettings.instance.levelScores[0] = levelOneStars;
        GameSettings.instance.save();
        return host.until("MainMenuScreen").tap(400, 240).frames(5);
    }

    @Test
    public void storyButtonPlaysTheStoryUntilItsEndEventThenReturnsToTheMenu() {
        // On the second launch, Play does not go through the story, and no rate or More Games
        // dialog covers the menu.
        Host host = new Host().launchAs(2).until("MainMenuScreen").tap(685, 440);
        assertEquals("StoryScreen", host.screen());
        // 60 * 3 - 10 = 170 frames, or 2720 ms of looper time at 16 ms each; the story must still
        // be showing then.
        host.frames(60 * 3 - 10);
        assertEquals("StoryScreen", host.screen());
        host.until("MainMenuScreen");
        assertEquals("MainMenuScreen", host.screen());
    }

    @Test
    public void playOnTheFirstLaunchShowsTheStoryThenTheMap() {
        // As the first launch, Play shows the story before the map.
        Host host = new Host().launchAs(1).until("MainMenuScreen").tap(400, 240);
        assertEquals("StoryScreen", host.screen());
        assertEquals("LevelMapScreen", host.until("LevelMapScreen").screen());
    }

    @Test
    public void aNodeOpensTheLevelIntroWithItsStarsWhoseCloseAndPlayWork() {
        Host host = map(1, 2);
        assertEquals("LevelMapScreen", host.screen());
        host.tap(90, 127);
        // starCount equals the two stars written to levelScores[0] by map(1, 2).
        assertEquals(2, Host.get(host.overlayOf(LevelIntroDialog.class), "starCount"));
        // The close tap leaves SelectDialog as the top overlay.
        host.frames(30).tap(580, 145).frames(40);
        assertEquals("SelectDialog", host.overlay());
        // The node at (185, 227) stays shut with maxLevel 0 in lockedNodesDoNotOpen but opens here
        // with maxLevel 1, and its Play starts GameLevel with levelIndex 1.
        host.tap(185, 227).frames(30).tap(400, 295).frames(40);
        assertEquals("GameLevel", host.screen());
        assertEquals(1, GameLevel.levelIndex);
    }

    @Test
    public void lockedNodesDoNotOpen() {
        Host host = map(0, 0).tap(185, 227);
        assertEquals("SelectDialog", host.overlay());
    }

    @Test
    public void dragScrollsTheMapAndBackReturnsToTheMenu() {
        Host host = map(0, 0);
        BoundedCamera camera = (BoundedCamera) Host.get(host.screenOf(LevelMapScreen.class), "camera");
        // The map camera starts at x 400.
        assertEquals(400, camera.position.x, 0.1f);
        // Dragging 400 pixels leftward moves the camera right, past x 700.
        host.drag(600, 240, 200, 240);
        assertTrue(camera.position.x > 700);
        host.back();
        assertEquals("MainMenuScreen", host.screen());
        // map() builds a new Host with its own launch and the same zero progress.
        map(0, 0).tap(40, 442).frames(2);
        assertEquals("MainMenuScreen", host.screen());
    }
}
