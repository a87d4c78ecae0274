package com.lanbevio.game.goal;

import a.a.o;
import a.a.p;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.i;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

/**
 * A coin-style pickup. It flies off once the player's bounds overlap it, then adds one to the
 * score after its tween finishes.
 */
public final class Goal
{
  boolean collected;
  i area;
  private p fadeTweens;
  private p moveTweens;
  GameLevel game;
  s sprite;
  float width;
  float height;
  float x;
  float topY;
  boolean triggered;
  i bounds;
  boolean moving = false;
  float elapsed;
  int delay = 15;
  float bobTime = 0.0F;

  public Goal(i bounds, GameLevel game)
  {
    this.game = game;
    this.bounds = bounds;
    sprite = new s(GameAssets.INSTANCE.guiAssets.coin);
    sprite.b(bounds.c, bounds.d);
    width = bounds.e;
    height = bounds.f;
    x = bounds.c;
    // Ten units above the bottom edge of the bounds. For example, a bounds value of 200 gives a
    // topY of 210.
    topY = (bounds.d + 10.0F);
    // Registers the sprite accessor before any tween on sprite `s` is built in update().
    a.a.i.a(s.class, new SpriteAccessor());
    fadeTweens = new p();
    moveTweens = new p();
    // Sized from cameraPos extents. update() later resizes it to the coinBounds size plus those
    // extents.
    area = new i(GameLevel.coinBounds.c, GameLevel.coinBounds.d, GameLevel.cameraPos.d, GameLevel.cameraPos.e);
  }

  public final void update()
  {
    // Adds the last frame's delta time, so elapsed keeps growing for as long as update() runs.
    elapsed += g.b.d();
    area.a(GameLevel.coinBounds.c, GameLevel.coinBounds.d, GameLevel.coinBounds.e + GameLevel.cameraPos.d, GameLevel.coinBounds.f + GameLevel.cameraPos.e);

    // The tween managers only advance while their flag is set. A tween added to a manager that is
    // never stepped would not move.
    if (moving) {
      moveTweens.b();
    }
    if (triggered) {
      fadeTweens.b();
    }

    // Overlap test whose results are not used
    if ((x < GameLevel.coinBounds.c + GameLevel.coinBounds.e) && (x + width > GameLevel.coinBounds.c)) {
      float overlapLeft = GameLevel.coinBounds.c;
      float overlapRight = GameLevel.coinBounds.c;
    } else {
      float left = x;
      float span = width;
      float boundsLeft = GameLevel.coinBounds.c;
    }

    // The triggered flag limits this to one trigger, so the sound plays once and only one fly-off
    // tween is queued.
    if ((GameLevel.coinBounds.a(bounds)) && (!triggered)) {
      // Moves the sprite 500 left and 200 up from where it is now, over 50 time units, and adds
      // the tween to fadeTweens.
      a.a.i.a(sprite, 50.0F).a(sprite.b() - 500.0F, sprite.c() + 200.0F).a(o.a_3).a(fadeTweens);
      Audio.applyVolume(GameAssets.INSTANCE.coinSound);
      triggered = true;
    }

    // Runs only after both managers are empty, so the sprite stays in flight until its tween ends.
    if ((triggered) && (fadeTweens.c() == 0) && (moveTweens.c() == 0)) {
      // Parks the sprite at a fixed off-screen spot so it no longer shows.
      sprite.b(-100.0F, 400.0F);
      // This check runs every frame after collection, so the collected flag is what stops the
      // score rising more than once.
      if (!collected) {
        GameLevel.score += 1;
        collected = true;
      }
    }
  }

  public final void draw(t batch)
  {
    // Culls against backgroundBounds with a 30-unit margin on every side. A sprite partly outside
    // the view still draws.
    if ((sprite.b() + 30.0F > GameLevel.backgroundBounds.c) && (sprite.b() - 30.0F <= GameLevel.backgroundBounds.c + GameLevel.backgroundBounds.e) && (sprite.c() + 30.0F > GameLevel.backgroundBounds.d) && (sprite.c() - 30.0F <= GameLevel.backgroundBounds.d + GameLevel.backgroundBounds.f))
      batch.a(GameAssets.INSTANCE.coinRegion, sprite.b(), sprite.c(), 50.0F, 60.0F);
  }

  public final float getX()
  {
    return x;
  }

  /**
   * The tween managers are cleared before their references are dropped. Calling this a second time
   * skips them because the null checks fail.
   */
  public final void dispose()
  {
    if (sprite != null) sprite = null;
    if (fadeTweens != null) fadeTweens.a();
    fadeTweens = null;
    if (moveTweens != null) moveTweens.a();
    moveTweens = null;
    area = null;
    bounds = null;
    moving = false;
  }
}
