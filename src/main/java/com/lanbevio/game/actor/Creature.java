/*
 * Patrolling enemy built on a physics body and a skeleton animation. The constructor picks
 * skeleton assets from the type code, starts a looping "run" animation, registers a DeathListener
 * and fixes a patrol window around the start point. Each update advances the animation, passes
 * plus or minus speed to body.b on one axis, flips the reversing flag at the window edges and
 * copies body.b() scaled by 100 into animState. die switches to the "dead" animation once, while
 * finished is only set later by the DeathListener, so callers should wait for isFinished before
 * dropping the creature.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Creature
{
  /**
   * Finished flag.
   */
  boolean finished;

  /**
   * Reference to the level.
   */
  Enemy3 level;

  /**
   * Dead flag.
   */
  boolean dead, reversing;

  /**
   * Health value.
   */
  int health = 100;

  /**
   * Type code from the caller; 25 to 39 each select their own skeleton asset except 27, which has
   * no case, anything else falls back to creature34's, and 39 also turns on flipSprite.
   */
  int type;

  /**
   * Flip sprite?
   */
  boolean flipSprite;

  /**
   * Patrol range value.
   */
  int range;

  /**
   * Movement speed.
   */
  int speed;

  /**
   * Movement direction.
   */
  boolean vertical;

  /**
   * Score value.
   */
  int scoreValue;

  /**
   * Effect object.
   */
  private ab animState;

  /**
   * Skeleton data.
   */
  private t skeletonData;

  /**
   * Effect renderer.
   */
  private ae effectRenderer;

  /**
   * The enemy physics body.
   */
  Body body;

  /**
   * Sprite size.
   */
  float width, height;

  /**
   * Skeleton animation.
   */
  private o animation;

  /**
   * Patrol distance.
   */
  float patrolMax, patrolMin;

  /**
   * Constructor for the creature.
   * 
   * @param b
   *          The b2Body.
   * @param rng
   *          The patrol range value.
   * @param spd
   *          The movement speed.
   * @param vert
   *          The movement direction.
   * @param score
   *          The score value.
   * @param ty
   *          The creature type.
   * @param eLevel
   *          The reference to the level.
   */
  public Creature(final Body b, final int rng, final int spd,
      final boolean vert, final int score, final int ty,
      final Enemy3 eLevel)
  {
    type = ty;
    if (type == 39)
      flipSprite = true;
    range = rng;
    speed = spd;
    vertical = vert;
    scoreValue = score;
    level = eLevel;

    // Store body
    body = b;

    // Set up sprite size
    width = 80;
    height = 90;

    // Assign animation
    switch (type)
    {
    case 25:
      animState = new ab(GameAssets.INSTANCE.creature25Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature25Skeleton);
      // Types 25 and 35 take fixed entries 1 and 0 from the skeleton's a() list instead of the c()
      // entry most other types use.
      animState.a((af) GameAssets.INSTANCE.creature25Skeleton.a().get(1));
      break;
    case 26:
      animState = new ab(GameAssets.INSTANCE.creature26Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature26Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature26Skeleton.a().c());
      break;
    case 28:
      animState = new ab(GameAssets.INSTANCE.creature28Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature28Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature28Skeleton.a().c());
      break;
    case 29:
      animState = new ab(GameAssets.INSTANCE.creature29Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature29Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature29Skeleton.a().c());
      break;
    case 30:
      animState = new ab(GameAssets.INSTANCE.creature30Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature30Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature30Skeleton.a().c());
      break;
    case 31:
      animState = new ab(GameAssets.INSTANCE.creature31Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature31Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature31Skeleton.a().c());
      break;
    case 32:
      animState = new ab(GameAssets.INSTANCE.creature32Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature32Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature32Skeleton.a().c());
      break;
    case 33:
      animState = new ab(GameAssets.INSTANCE.creature33Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature33Skeleton);
      // MathUtils.random(1, 2) is inclusive, so each type 33 or 34 creature gets entry 1 or 2 at
      // random.
      animState.a((af) GameAssets.INSTANCE.creature33Skeleton.a().get(
          MathUtils.random(1, 2)));
      break;
    case 34:
      animState = new ab(GameAssets.INSTANCE.creature34Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature34Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature34Skeleton.a().get(
          MathUtils.random(1, 2)));
      break;
    case 35:
      animState = new ab(GameAssets.INSTANCE.creature35Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature35Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature35Skeleton.a().get(0));
      break;
    case 36:
      animState = new ab(GameAssets.INSTANCE.creature36Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature36Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature36Skeleton.a().c());
      break;
    case 37:
      animState = new ab(GameAssets.INSTANCE.creature37Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature37Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature37Skeleton.a().c());
      break;
    case 38:
      animState = new ab(GameAssets.INSTANCE.creature38Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature38Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature38Skeleton.a().c());
      break;
    case 39:
      animState = new ab(GameAssets.INSTANCE.creature39Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature39Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature39Skeleton.a().c());
      break;
    // Unknown types, 27 included, reuse creature34's skeleton with its c() entry, so a bad type
    // code still leaves animState non-null.
    default:
      animState = new ab(GameAssets.INSTANCE.creature34Skeleton);
      skeletonData = new t(GameAssets.INSTANCE.creature34Skeleton);
      animState.a((af) GameAssets.INSTANCE.creature34Skeleton.a().c());
      break;
    }

    effectRenderer = new ae();

    animState.a(0);
    animState.b(-200);
    animState.a();

    // Add skeleton animation
    animation = new o(skeletonData);
    animation.a("run", true);
    animation.b(1.2f);
    animState.a(false);

    // Attach events
    y deadEvent = animState.c().e("dead");
    animation.a(new DeathListener(this, deadEvent));

    // The window spans range*64/100 on each side of the start on the chosen axis; range 5 at a
    // start of 2.0 gives 3.2, so patrolMin -1.2 and patrolMax 5.2. range*64 is computed in int
    // before the float division.
    if (this.vertical)
    {
      patrolMax = this.body.b().e + (range * 64)
          / 100.0f;
      patrolMin = this.body.b().e - (range * 64)
          / 100.0f;
    }
    else
    {
      patrolMax = this.body.b().d + (range * 64)
          / 100.0f;
      patrolMin = this.body.b().d - (range * 64)
          / 100.0f;
    }
  }

  /**
   * Getter of the body.
   * 
   * @return The body.
   */
  public final Body getBody()
  {
    return body;
  }

  /**
   * Update the enemy.
   * 
   * @param delta
   *          The delta time.
   */
  public final void update(final float delta)
  {
    animation.a(delta);
    animation.a(animState);
    animState.a();

    // Move creature
    if (!reversing)
    {
      // reversing false passes -speed on the patrol axis and true passes +speed; horizontal
      // creatures also call animState.a with the direction, vertical ones call animState.b only
      // when flipSprite is set.
      if (vertical)
      {
        body.b(0, -speed);

        if (flipSprite)
        {
          animState.b(true);
        }
      }
      else
      {
        animState.a(false);
        body.b(-speed, 0);
      }
    }
    else
    {
      if (vertical)
      {
        body.b(0, speed);

        if (flipSprite)
        {
          animState.b(false);
        }
      }
      else
      {
        animState.a(true);

        body.b(speed, 0);
      }
    }

    // Reverse creature's direction
    if (vertical)
    {
      if (body.b().e > patrolMax)
      {
        reversing = false;
      }
      if (body.b().e < patrolMin)
      {
        reversing = true;
      }
    }
    else
    {
      if (body.b().d > patrolMax)
      {
        reversing = false;
      }
      if (body.b().d < patrolMin)
      {
        reversing = true;
      }
    }

    if (animState != null && body != null)
    {
      animState.a(body.b().d * 100);

      // Once dead the skeleton stops following the body's e value; animState.h() minus 10 is fed
      // back instead, so it shifts by 10 on every update call.
      if (!dead)
      {
        animState.b(body.b().e * 100);
      }
      else
      {
        animState.b(animState.h() - 10);
      }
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

    // Culling: the body point scaled by 100 is drawn only inside GameLevel.backgroundBounds
    // widened by 30 on each side; with bounds.x 1000, body.b().d 9.8 gives 980 + 30 = 1010 > 1000,
    // so it passes on the left.
    if (body.b().d * 100 + 30 > GameLevel.backgroundBounds.x
        && body.b().d * 100 - 30 <= GameLevel.backgroundBounds.x
            + GameLevel.backgroundBounds.width
        && body.b().e * 100 + 30 > GameLevel.backgroundBounds.y
        && body.b().e * 100 - 30 <= GameLevel.backgroundBounds.y
            + GameLevel.backgroundBounds.height)
    {
      effectRenderer.a(batch, animState);
    }

    batch.end();
  }

  /**
   * Destroy the enemy.
   * 
   * @param knockback
   *          The knockback flag.
   */
  public final void die(final boolean knockback)
  {
    // Only the first call plays the death animation, applies knockback and calls body.l(); later
    // calls just keep dead true.
    if (!dead)
    {
      if (knockback)
      {
        // Knockback on the level body is skipped when GameLevel.worldIndex is 2.
        if (GameLevel.worldIndex != 2)
        {
          level.body.b(level.body.e().d, 0.0f);
          level.body.a(0, 7, level.body.c().d,
              level.body.c().e);
        }
      }

      animation.a();
      animState.b();
      animation.a("dead", false);
      animation.b(1.2f);

      body.l();
      Audio.applyVolume(GameAssets.INSTANCE.creatureDeathSound);
    }
    dead = true;
  }

  /**
   * Getter of the position.
   * 
   * @return The position.
   */
  public final Vector2 getPosition()
  {
    return new Vector2(body.b().d * 100,
        body.b().e * 100);
  }

  /**
   * Getter of the finished flag.
   * 
   * @return The finished flag.
   */
  public final boolean isFinished()
  {
    return finished;
  }

  /**
   * Getter of the score value.
   * 
   * @return The score value.
   */
  public final int getScoreValue()
  {
    return scoreValue;
  }

}
