package com.lanbevio.game.level;

import com.lanbevio.game.Host;
import com.badlogic.gdx.physics.box2d.Body;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BotCheck {
    static Object get(Object o, String n) { try { if (o == null) return null; java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o);} catch (Exception e) { return e.toString(); } }
    @Test
    public void play() throws Exception {
        Host host = new Host().launchAs(2).until("MainMenuScreen");
        String only = System.getProperty("levels", "0-19");
        int from = Integer.parseInt(only.split("-")[0]), to = Integer.parseInt(only.split("-")[1]);
        for (int level = from; level <= to; level++) {
            GameLevel.levelIndex = level;
            GameLevel.spawnPoint.a(2, 3.2f);
            GameLevel.livesLeft = 3;
            host.manager().replaceScreen(388031654);
            host.manager().replaceOverlay(7952679);
            List<float[]> obstacles = new ArrayList<>(); List<float[]> targets = new ArrayList<>();
            float[] lastGroundEnd = {0};
            for (String line : new String(getClass().getClassLoader().getResourceAsStream("levels/level" + (level + 1) + ".txt").readAllBytes()).split("\n")) {
                String[] w = line.trim().split("\\s+");
                if (w[0].matches("rock|spike|turret|breakable") || line.matches("enemy \\S+ \\S+ 40 .*")) obstacles.add(new float[]{Float.parseFloat(w[1])});
                if (w[0].matches("box|enemy|jkenemy|seacreatures|boss")) targets.add(new float[]{Float.parseFloat(w[1])});
                if (w[0].equals("ground")) { float c = Float.parseFloat(w[1]), wd = Float.parseFloat(w[3]); obstacles.add(new float[]{c + wd / 2 + 0.3f}); }
            }
            String result = "timeout"; float lastX = 0; int still = 0;
            int f;
            for (f = 0; f < 4000; f++) {
                String s = host.screen(), o = host.overlay();
                if (!s.equals("GameLevel")) { result = "screen " + s; break; }
                if (!o.equals("SelectDialog")) { result = o; break; }
                GameLevel g = host.screenOf(GameLevel.class);
                Body b = g.player.getBody();
                float x = b.b().d; still = Math.abs(x - lastX) < 0.001f ? still + 1 : 0; lastX = x; if (still > 20) { new GameInputProcessor(g).a(52); still = 0; }
                for (float[] ob : obstacles) {
                    if (x > ob[0] - 1.6f && x < ob[0] - 1.3f) new GameInputProcessor(g).a(52);
                }
                boolean near = false; for (float[] ob : obstacles) near |= ob[0] - x > 0 && ob[0] - x < 3;
                boolean aim = false; for (float[] t : targets) aim |= t[0] - x > 1 && t[0] - x < 7;
                if (g.stunFrames <= 0 && !near && aim && f % 45 == 0) new GameInputProcessor(g).a(54);
                if (f % Integer.getInteger("every", 300) == 0) System.out.println("  L" + level + " f" + f + " x=" + x + " y=" + b.b().e + " score=" + GameLevel.score + " lives=" + GameLevel.livesLeft + " health=" + g.player.getHealth() + " rocks=" + g.coinsRemaining + " running=" + g.running + " alive=" + g.player.isAlive() + " dying=" + get(g, "dying") + " anim=" + get(get(get(get(g.player,"animState"),"current"),"animation"),"name") + " e3dying=" + get(g.player,"dying") + " powerup=" + get(g.player,"powerupActive"));
                host.frames(1);
            }
            System.out.println("LEVEL " + (level + 1) + " world " + GameLevel.worldIndex + ": " + result + " after " + f + " frames, score " + GameLevel.score + ", lives " + GameLevel.livesLeft);
            host.manager().replaceOverlay(7952679);
        }
    }
}
