/*
 * A coin that is collected when GameLevel.coinBounds overlaps its bounds. update() recomputes
 * area, steps the tween managers and, on the first overlap, starts a tween moving the sprite 500
 * left and 200 up and calls Audio.applyVolume on the coin sound. Once triggered, as soon as both
 * managers are idle, it parks the sprite off screen and adds one to the score exactly once. draw()
 * skips the coin unless it lies within 30 units of backgroundBounds. dispose() sets the sprite and
 * managers to null, so update() and draw() must not run after it.
 */
package com.lanbevio.game.goal;

import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Goal
{
  boolean collected;
  Rectangle area;
  private TweenManager fadeTweens;
  private TweenManager moveTweens;
  GameLevel game;
  Sprite sprite;
  float width;
  float height;
  float x;
  float topY;
  boolean triggered;
  Rectangle bounds;
  boolean moving = false;
  float elapsed;
  int delay = 15;
  float bobTime = 0.0F;

  /**
   * topY is bounds.y plus 10, and the sprite starts at the bounds' lower-left corner.
   */
  public Goal(Rectangle bounds, GameLevel game)
  {
    this.game = game;
    this.bounds = bounds;
    sprite = new Sprite(GameAssets.INSTANCE.guiAssets.coin);
    sprite.setPosition(bounds.x, bounds.y);
    width = bounds.width;
    height = bounds.height;
    x = bounds.x;
    topY = (bounds.y + 10.0F);
    // Registers the sprite accessor before any tween on the sprite is built in update().
    aurelienribon.tweenengine.Tween.registerAccessor(Sprite.class, new SpriteAccessor());
    fadeTweens = new TweenManager();
    moveTweens = new TweenManager();
    area = new Rectangle(GameLevel.coinBounds.x, GameLevel.coinBounds.y, GameLevel.cameraPos.d, GameLevel.cameraPos.e);
  }

  public final void update()
  {
    elapsed += Gdx.graphics.getDeltaTime();
    // Rebuilt every frame from coinBounds grown by cameraPos .d and .e.
    area.set(GameLevel.coinBounds.x, GameLevel.coinBounds.y, GameLevel.coinBounds.width + GameLevel.cameraPos.d, GameLevel.coinBounds.height + GameLevel.cameraPos.e);

    if (moving) {
      moveTweens.update();
    }
    if (triggered) {
      fadeTweens.update();
    }

    // Overlap test whose results are not used
    if ((x < GameLevel.coinBounds.x + GameLevel.coinBounds.width) && (x + width > GameLevel.coinBounds.x)) {
      float overlapLeft = GameLevel.coinBounds.x;
      float overlapRight = GameLevel.coinBounds.x;
    } else {
      float left = x;
      float span = width;
      float boundsLeft = GameLevel.coinBounds.x;
    }

    // triggered makes this fire only once per coin, even while the overlap continues.
    if ((GameLevel.coinBounds.overlaps(bounds)) && (!triggered)) {
      aurelienribon.tweenengine.Tween.to(sprite, 50.0F).target(sprite.getX() - 500.0F, sprite.getY() + 200.0F).ease(TweenEquations.easeOutQuad).start(fadeTweens);
      Audio.applyVolume(GameAssets.INSTANCE.coinSound);
      triggered = true;
    }

    // This stays true every frame after the tweens finish, so collected is what keeps the score
    // from rising each frame.
    if ((triggered) && (fadeTweens.getRunningTweensCount() == 0) && (moveTweens.getRunningTweensCount() == 0)) {
      sprite.setPosition(-100.0F, 400.0F);
      if (!collected) {
        GameLevel.score += 1;
        collected = true;
      }
    }
  }

  public final void draw(SpriteBatch batch)
  {
    // Draws only if the sprite is within a 30-unit margin of backgroundBounds on every side; the
    // coin is drawn at 50 by 60 whatever the bounds size.
    if ((sprite.getX() + 30.0F > GameLevel.backgroundBounds.x) && (sprite.getX() - 30.0F <= GameLevel.backgroundBounds.x + GameLevel.backgroundBounds.width) && (sprite.getY() + 30.0F > GameLevel.backgroundBounds.y) && (sprite.getY() - 30.0F <= GameLevel.backgroundBounds.y + GameLevel.backgroundBounds.height))
      batch.draw(GameAssets.INSTANCE.coinRegion, sprite.getX(), sprite.getY(), 50.0F, 60.0F);
  }

  public final float getX()
  {
    return x;
  }

  public final void dispose()
  {
    if (sprite != null) sprite = null;
    if (fadeTweens != null) fadeTweens.killAll();
    fadeTweens = null;
    if (moveTweens != null) moveTweens.killAll();
    moveTweens = null;
    area = null;
    bounds = null;
    moving = false;
  }
}
