package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;

public final class Boss
{
  /**
   * Current movement speed.
   */
  float moveSpeed;

  /**
   * The enemy physics body.
   */
  Body body;

  /**
   * Flags.
   */
  boolean chasing, attacking, moving, hurt, reachedEnd;
  
  /**
   * Visibility override.
   */
  Boolean visible = false;

  /**
   * Sprite flipped?
   */
  boolean flipped = false;

  /**
   * Facing right?
   */
  boolean facingRight = true;

  /**
   * Reference to the enemy level.
   */
  Enemy3 level;

  /**
   * Effect object.
   */
  private ab animState;

  /**
   * Skeleton data.
   */
  private t skeletonData;

  /**
   * Skeleton animation.
   */
  private o animation;

  /**
   * Effect renderer.
   */
  private ae effectRenderer;

  /**
   * Health.
   */
  int health = 100;

  /**
   * Constructor for the enemy.
   * 
   * @param b
   *          The b2Body.
   * @param eLevel
   *          The reference to the level.
   * @param fast
   *          The fast boss flag.
   */
  public Boss(final Body b, final Enemy3 eLevel,
      final boolean fast)
  {
    // Reference to the level
    level = eLevel;

    // Store body
    body = b;

    if (!fast)
    {
      moveSpeed = 2.7f;
    }
    else
    {
      moveSpeed = 3.0f;
    }

    // The body starts moving at once at the set speed, 2.7 or 3.0 for the fast boss.
    b.b(moveSpeed, 0.0f);

    animState = new ab(GameAssets.INSTANCE.bossSkeleton);
    skeletonData = new t(GameAssets.INSTANCE.bossSkeleton);
    animState.a((af) GameAssets.INSTANCE.bossSkeleton.a().c());

    effectRenderer = new ae();
    animState.a(0);
    // Parked off screen until the first update places it on the body.
    animState.b(-200);
    animState.a();

    animation = new o(skeletonData);
    animation.a("run", true);

    animState.a(true);
  }

  /**
   * Start the attack.
   */
  public final void hitPlayer()
  {
    // Restarts the attack animation only on the first call; repeated calls only reset the flags.
    if (!attacking)
    {
      animation.a();
      animState.b();
      animation.a("attack", false);
      animation.b(0.5f);

      // Stops the body; update no longer pushes it while attacking is set.
      body.b(0.0f, 0.0f);
    }

    chasing = false;
    attacking = true;
    moving = false;
    hurt = false;
  }

  /**
   * Update the enemy.
   * 
   * @param delta
   *          The delta time.
   */
  public final void update(final float delta)
  {
    if (animState != null && body != null)
    {
      // The effect is drawn 50 pixels left of and 27 below the body centre.
      animState.a(body.b().d * 100 - 50);
      animState.b(body.b().e * 100 - 27);
    }

    // Check whether the boss fell far behind or off the level
    if (level.body.b().d - body.b().d > 10.0f
        || body.b().e < -5.0f)
    {
      reachedEnd = true;
    }

    // Check whether the boss is stuck behind the player
    if (body.e().d < 0.5f)
    {
      if (level.body.b().d - body.b().d > 0.7f)
      {
        if (!hurt)
        {
          animation.a();
          animState.b();
          animation.a("hurt2", false);
          animation.b(1.5f);
        }

        moving = false;
        attacking = false;
        chasing = false;
        hurt = true;
      }
    }

    // Update the animation
    animation.a(delta);
    animation.a(animState);
    animState.a();

    // Keep running unless attacking
    if (body != null && !attacking)
    {
      // Keeps the vertical speed so gravity and jumps still act while running.
      body.b(moveSpeed, body.e().e);
    }
  }

  /**
   * Draw the enemy.
   * 
   * @param batch
   *          The sprite batch.
   */
  public final void draw(final PolygonSpriteBatch batch)
  {
    batch.begin();
    effectRenderer.a(batch, animState);
    batch.end();
  }

  /**
   * Dispose the enemy.
   */
  public final void dispose()
  {
    animState = null;
    effectRenderer = null;
    animation = null;
  }

  /**
   * Check if the enemy has passed the player.
   * 
   * @return The passed flag.
   */
  public final boolean hasPassedPlayer()
  {
    return reachedEnd;
  }
}
