package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Pickup
{

  /**
   * Object position.
   */
  com.badlogic.gdx.math.Vector2 position;

  /**
   * Collision bounds.
   */
  com.badlogic.gdx.math.Rectangle bounds;

  /**
   * Player collision bounds.
   */
  com.badlogic.gdx.math.Rectangle playerBounds;

  /**
   * Collected flag.
   */
  boolean collected;

  /**
   * Reference to the game.
   */
  GameLevel game;

  /**
   * Pickup effect.
   */
  private ae effectRenderer;

  /**
   * Effect data.
   */
  com.a.a.ac skeletonInfo;

  /**
   * Effect state.
   */
  private ab animState;
  /**
   * Skeleton data.
   */
  private t skeletonData;
  /**
   * Skeleton animation.
   */
  private o animController;

  /**
   * Active flag.
   */
  boolean active = false;

  /**
   * Object type.
   */
  int type;

  /**
   * Triggered flag.
   */
  boolean triggered = false;

  /**
   * Constructor for the pickup.
   * 
   * @param pos
   *          The pickup position.
   * @param p
   *          The player bounds.
   * @param ty
   *          The pickup type.
   * @param enemy
   *          The reference to the level.
   */
  public Pickup(final com.badlogic.gdx.math.Vector2 pos,
      final com.badlogic.gdx.math.Rectangle p, final int ty,
      final GameLevel enemy)
  {
    game = enemy;
    position = pos;
    playerBounds = p;
    type = ty;

    // Create collision bounds
    bounds = new com.badlogic.gdx.math.Rectangle(position.d - 30, position.e - 15,
        60, 60);

    skeletonInfo = GameAssets.INSTANCE.pickupSkeleton;
  }

  /**
   * Activate the pickup.
   */
  public final void activate()
  {
    // Effect objects are built here, not in the constructor, so an inactive pickup holds none of
    // them.
    active = true;
    effectRenderer = new ae();
    animState = new ab(skeletonInfo);
    animState.a(position.d);
    // The effect is drawn 10 units below the pickup position.
    animState.b(position.e - 10);
    animState.a();
    skeletonData = new t(skeletonInfo);
    animController = new o(skeletonData);

    animState.a((af) skeletonInfo.a().c());

    // Activate effect
    if (type == 1)
    {
      animController.a("heart", true);
    }
    else if (type == 2)
    {
      animController.a("life", true);
    }
    else if (type == 3)
    {
      animController.a("rock", true);
    }

    animController.b(1.2f);

    // Once the over event fires, the end listener marks the pickup collected.
    final y overEvent = animState.c().e("over");
    animController.a(new PickupEndListener(this, overEvent));
  }

  /**
   * Update the pickup.
   * 
   * @param delta
   *          The delta time.
   */
  public final void update(final float delta)
  {
    if (active)
    {
      animController.a(delta);
      animController.a(animState);

      animState.a();

      // Check player bounds for collision
      if (playerBounds.overlaps(bounds))
      {
        // Triggered latches, so a player staying inside the bounds is rewarded once.
        if (!triggered)
        {
          triggered = true;

          // Apply
          if (type == 1)
          {
            collected = true;

            // Health is raised by one only when below the maximum, so it never goes past it.
            if (game.getPlayer().health < game
                .getPlayer().maxHealth)
            {
              game.getPlayer().health += 1;
            }
          }
          else if (type == 2)
          {
            collected = true;

            // Lives are a static count shared across levels, capped by the level's lives value.
            if (GameLevel.livesLeft < game.getLives())
            {
              GameLevel.livesLeft += 1;
            }
          }
          else if (type == 3)
          {
            collected = true;
            // Type 3 adds 20 with no upper limit.
            game.coinsRemaining += 20;
          }
        }
      }
    }
  }

  /**
   * Draw the pickup.
   * 
   * @param batch
   *          The batch to draw into.
   */
  public final void draw(final PolygonSpriteBatch batch)
  {
    if (active)
    {
      batch.begin();
      effectRenderer.a(batch, animState);
      batch.end();
    }
  }

  /**
   * Deactivate the pickup.
   */
  public final void deactivate()
  {
    // Guards against deactivating twice or before activate, when both are null.
    if (animController != null && animState != null)
    {
      active = false;

      animState = null;
      animController.a();
      effectRenderer = null;
      skeletonData = null;
    }
  }

  /**
   * Getter of the position.
   * 
   * @return The position.
   */
  public final com.badlogic.gdx.math.Vector2 getPosition()
  {
    return position;
  }

  /**
   * Getter of the collected flag.
   * 
   * @return The collected flag.
   */
  public final boolean isCollected()
  {
    return collected;
  }

  /**
   * Getter of the active flag.
   * 
   * @return The active flag.
   */
  public final boolean isActive()
  {
    return active;
  }

  /**
   * Reset the object.
   */
  public final void reset()
  {
    // Drops references without stopping the animation, unlike deactivate.
    animState = null;
    effectRenderer = null;
    animController = null;
    skeletonData = null;
  }

}
