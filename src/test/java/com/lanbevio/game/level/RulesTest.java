/*
 * Checks the game's rules on small test levels that start puts straight on screen, then advances
 * frames and reads the level's fields and GameLevel's statics. start resets levelIndex, spawnPoint
 * and livesLeft each time, since those statics outlive a screen.
 */
package com.lanbevio.game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.Host;
import com.lanbevio.game.actor.Enemy;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.dialog.LevelClearedDialog;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the levels rest on: contacts, lives and stars. The small levels 101 to 104 are test
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * levelIndex is zero-based, so level 101 is index 100. Spawn and lives are set before
     * replaceScreen, and the new GameLevel is looked up after it.
     */
    static GameLevel start(Host host, int level) {
        GameLevel.levelIndex = level - 1;
        GameLevel.spawnPoint.set(2, 3.2f);
        GameLevel.livesLeft = 3;
        host.manager().replaceScreen(388031654);
        return host.screenOf(GameLevel.class);
    }

    static Host menu() {
        return new Host().launchAs(7).until("MainMenuScreen");
    }

    @Test
    public void landingOnAJumpingEnemyKillsItButRunningIntoAnotherHurts() {
        Host host = menu();
        GameLevel level = start(host, 101);
        List<?> enemies = (List<?>) Host.get(level, "enemies");
        // After 120 frames on level 101, the jumping enemy is gone and health is still 4.
        host.frames(120);
        assertTrue(enemies.isEmpty());
        assertEquals(4, level.player.getHealth(), 0);
        // Landed past it, he stands on the ground again.
        host.frames(40);
        assertTrue(level.contacts.isOnGround());

        // The player is invulnerable for his first 100 frames.
        level = start(host, 102);
        // After 180 frames, level 102 has cost one health point and its enemy is still there.
        host.frames(180);
        assertEquals(3, level.player.getHealth(), 0);
        assertEquals(1, ((List<?>) Host.get(level, "enemies")).size());
    }

    @Test
    public void theFeetMakeTheGroundUntilAJump() {
        // No frame of the level has run yet, so his feet touch nothing.
        GameLevel level = start(menu().frames(1), 103);
        assertFalse(level.contacts.isOnGround());
        Host host = menu();
        level = start(host, 103);
        host.frames(40);
        assertTrue(level.contacts.isOnGround());
        // Key 52 lifts him off the ground within 3 frames, and 90 frames later he has landed
        // again.
        host.key(52).frames(3);
        assertFalse(level.contacts.isOnGround());
        host.frames(90);
        assertTrue(level.contacts.isOnGround());
    }

    @Test
    public void aSeaCreatureThatRisesToLetHimPassLeavesTheWallToCount() {
        Host host = menu();
        GameLevel level = start(host, 105);
        host.frames(300);
        assertTrue(level.contacts.isTouchingFace());
    }

    @Test
    public void aCrystalAndASeaCreatureHitInTheStepAreHandledAfterIt() {
        Host host = menu();
        GameLevel level = start(host, 106);
        List<?> creatures = (List<?>) Host.get(level, "creatures");
        host.frames(40);
        // After 40 frames a crystal has scored 1; after key 54 the creatures list must be empty.
        assertEquals(1, GameLevel.score);
        host.key(54).frames(120);
        assertTrue(creatures.isEmpty());
    }

    @Test
    public void aFlyingBossPlaysOneAttackThrough() {
        Host host = menu();
        Enemy boss = (Enemy) ((List<?>) Host.get(start(host, 106), "flyingBosses")).get(0);
        // The second hitPlayer, 10 frames into the first attack, must leave attackCooldown below
        // 50.
        boss.hitPlayer();
        host.frames(10);
        boss.hitPlayer();
        assertTrue((Integer) Host.get(boss, "attackCooldown") < 50);
    }

    @Test
    public void spikesHurtExceptInHardMode() {
        Host host = menu();
        GameLevel level = start(host, 103);
        // Health 4 drops to 3 on the spikes and stays 4 in hard mode; when invincible, he passes x
        // = 4.
        host.frames(180);
        assertEquals(3, level.player.getHealth(), 0);
        level = start(host, 103);
        GameLevel.hardMode = true;
        host.frames(180);
        assertEquals(4, level.player.getHealth(), 0);
        // Invincible, he runs on.
        level = start(host, 103);
        level.contacts.invincible = true;
        host.frames(60);
        assertTrue(level.player.getBody().b().d > 4);
    }

    @Test
    public void aDeathRespawnsAtTheCheckpointWhileLivesRemainThenTheGameIsOver() {
        Host host = menu();
        start(host, 104);
        // Stops at the first death, when livesLeft leaves 3, or after 600 frames.
        for (int i = 0; i < 600 && GameLevel.livesLeft == 3; i++) {
            host.frames(1);
        }
        GameLevel level = host.screenOf(GameLevel.class);
        assertEquals(2, GameLevel.livesLeft);
        // The checkpoint moved spawnPoint to x = 4, and he reappears near it.
        assertEquals(4, GameLevel.spawnPoint.d, 0.01f);
        assertTrue(level.player.getBody().b().d < 5);
        // With one life left, the next death shows GameOverScreen. (510, 250) retries with 3 lives
        // from x = 2, and (315, 250) goes to the menu.
        GameLevel.livesLeft = 1;
        host.until("GameOverScreen").frames(30);
        assertTrue(GameLevel.gameOver);
        host.tap(510, 250).frames(50);
        assertEquals("GameLevel", host.screen());
        assertEquals(3, GameLevel.livesLeft);
        assertEquals(2, GameLevel.spawnPoint.d, 0.01f);
        GameLevel.livesLeft = 1;
        host.until("GameOverScreen").frames(30).tap(315, 250).frames(50);
        assertEquals("MainMenuScreen", host.screen());
    }

    @Test
    public void starsFollowTheShareOfCoinsAndOnlyABetterRatingIsKept() {
        Host host = menu();
        start(host, 1);
        GameLevel.levelIndex = 0;
        // With a result of 10, scores 2, 4, 6 and 1 give 1, 2, 3 and 1 stars. The stored rating
        // only rises, so the last one stays 3.
        int[] scores = {2, 4, 6, 1};
        int[] stars = {1, 2, 3, 1};
        for (int i = 0; i < scores.length; i++) {
            GameLevel.score = scores[i];
            host.manager().setResult(10);
            host.manager().replaceOverlay(957179);
            assertEquals(stars[i], Host.get(host.overlayOf(LevelClearedDialog.class), "starCount"));
            GameSettings.instance.load();
            assertEquals(i == 3 ? 3 : stars[i], GameSettings.instance.levelScores[0]);
        }
        // Replay starts the same level; the menu button goes to the map.
        host.frames(40).tap(250, 375).frames(40);
        assertEquals("GameLevel", host.screen());
        assertEquals(0, GameLevel.levelIndex);
        host.manager().replaceOverlay(957179);
        host.frames(40).tap(400, 375).frames(40);
        assertEquals("LevelMapScreen", host.screen());
    }
}
