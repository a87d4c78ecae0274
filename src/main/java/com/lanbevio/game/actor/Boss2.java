/*
 * Runs a skeleton-animated actor that waits for its hitbox to overlap the arena rectangle, then
 * stops the level, plays "esc" then "idle", makes itself the owner Enemy3's weapon and follows the
 * owner's body while escaping, playing "end" when endSteps reaches 0. start() must run before
 * update(), render() or the animation methods, because it builds the renderer, skeleton and
 * animation state they use. LandedListener, fired by the "landed" animation event, ends the escape
 * and starts exitCountdown.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Boss2
{
  boolean active = false;
  private ae renderer;
  private t stateData;
  private o animationState;
  private ab skeleton;
  /**
   * Starts below 10 and is only decremented while escaping and positive, so the introTimer == 10
   * check cannot match before the trigger sets 200.
   */
  int introTimer = -12;
  int idleTimer = 50;
  /**
   * -1 means not started; once LandedListener sets 1000 it counts down to 0 and stays there, so it
   * is never negative again and the arena trigger fires at most once per instance.
   */
  int exitCountdown = -1;
  boolean escaping;
  boolean defeated;
  boolean exitReady;
  Enemy3 owner;
  Rectangle hitbox;
  Rectangle arena;
  /**
   * Decremented once per update while escaping; the end sequence starts only when it reaches
   * exactly 0, so a value that starts at 0 or below goes straight to -1 and never starts it.
   */
  int endSteps;
  boolean facingRight;
  Vector2 position;
  GameLevel world;

  public Boss2(final Vector2 paramVector2, final boolean paramBoolean, final Rectangle paramRectangle, final Enemy3 paramEnemy3, final GameLevel paramgameworld, final int paramInt)
  {
    this.endSteps = paramInt;
    this.owner = paramEnemy3;
    this.position = paramVector2;
    this.world = paramgameworld;
    this.facingRight = paramBoolean;
    // Built from copies of the starting coordinates, so the hitbox stays where the boss was
    // created even after update() moves position.
    this.hitbox = new Rectangle(paramVector2.d, paramVector2.e, 7.0F, 70.0F);
    this.arena = paramRectangle;
  }

  public final void start()
  {
    this.active = true;
    this.renderer = new ae();
    this.skeleton = new ab(GameAssets.INSTANCE.elephantSkeleton);
    this.skeleton.a(this.position.d);
    this.skeleton.b(this.position.e - 80.0F);
    this.skeleton.a(!this.facingRight);
    this.skeleton.a();
    this.stateData = new t(GameAssets.INSTANCE.elephantSkeleton);
    this.animationState = new o(this.stateData);
    this.skeleton.a(GameAssets.INSTANCE.elephantSkeleton.a().c());
    this.animationState.a("start", true);
    this.animationState.b(1.2F);
    y landedEvent = GameAssets.INSTANCE.elephantSkeleton.e("landed");
    this.animationState.a(new LandedListener(this, landedEvent));
  }

  public final void update(final float paramFloat)
  {
    if (this.active)
    {
      this.animationState.a(paramFloat);
      this.animationState.a(this.skeleton);
      this.skeleton.a();
      // The trigger needs an unstarted countdown, the arena overlapping the hitbox, the static
      // GameLevel.hardMode off (which this same block then sets, blocking every other Boss2) and
      // no escape already running.
      if ((this.exitCountdown < 0) && (this.arena.overlaps(this.hitbox)) && (!GameLevel.hardMode) && (!this.escaping))
      {
        this.introTimer = 200;
        this.world.running = false;
        this.owner.body.b(0.0F, 0.0F);
        this.owner.inputEnabled = false;
        this.escaping = true;
        this.animationState.a();
        this.skeleton.b();
        this.animationState.a("esc", false, 2.0F);
        this.animationState.b(1.0F);
        this.animationState.a("idle", true, 0.0F);
        this.animationState.b(1.0F);
        GameLevel.hardMode = true;
      }
      if ((this.escaping) && (this.introTimer > 0))
        this.introTimer -= 1;
      // The trigger frame itself takes 200 to 199, so this matches on the 190th update counting
      // that frame, restarting the level and attaching the boss to the owner.
      if (this.introTimer == 10)
      {
        this.world.running = true;
        this.owner.weapon = this;
        this.owner.hasWeapon = true;
      }
      if ((this.escaping) && (this.skeleton != null))
      {
        this.endSteps -= 1;
        if (this.endSteps == 0)
        {
          this.defeated = true;
          this.world.running = false;
          this.owner.clearWeapon();
          this.animationState.a();
          this.skeleton.b();
          this.animationState.a("end", false, 2.0F);
          this.animationState.b(1.0F);
          this.animationState.a("end2", true, 0.0F);
          this.animationState.b(1.0F);
        }
        this.skeleton.a(this.owner.body.b().d * 100.0F);
        this.skeleton.b(this.owner.body.b().e * 100.0F - 60.0F);
        // The owner's flip is copied only while the level runs, so the boss keeps its facing while
        // the level is stopped.
        if (this.world.running)
          this.skeleton.a(this.owner.isFlipped());
        this.position.d = this.skeleton.g();
        this.position.e = this.skeleton.h();
      }
    }
    // Runs even when inactive; exitReady becomes true 995 updates after LandedListener sets 1000,
    // when the count reaches 5.
    if (this.exitCountdown > 0)
    {
      this.exitCountdown -= 1;
      if (this.exitCountdown == 5)
        this.exitReady = true;
    }
  }

  public final void render(final PolygonSpriteBatch sp)
  {
    if (this.active)
    {
      sp.begin();
      this.renderer.a(sp, this.skeleton);
      sp.end();
    }
  }

  public final void run()
  {
    if (!this.defeated)
    {
      this.animationState.a();
      this.skeleton.b();
      this.animationState.a("run", true);
      this.animationState.b(1.5F);
    }
  }

  public final void idle()
  {
    if (!this.defeated)
    {
      this.animationState.a();
      this.skeleton.b();
      this.animationState.a("idle", true);
      this.animationState.b(1.0F);
    }
  }

  public final void jump()
  {
    if (!this.defeated)
    {
      this.animationState.a();
      this.skeleton.b();
      this.animationState.a("jump", false);
      this.animationState.b(1.0F);
    }
  }

  public final void attack()
  {
    if (!this.defeated)
    {
      this.animationState.a();
      this.skeleton.b();
      this.animationState.a("attack", false);
      this.animationState.b(2.0F);
    }
  }

  public final void springJump()
  {
    if (!this.defeated)
    {
      this.animationState.a();
      this.skeleton.b();
      this.animationState.a("jump", false);
      this.animationState.b(1.0F);
    }
  }

  public final void doubleJump()
  {
    this.animationState.a();
    this.skeleton.b();
    this.animationState.a("djmp", false);
    this.animationState.b(1.0F);
  }

  public final void release()
  {
    // Does nothing unless both the animation state and skeleton exist, so a second call, or a call
    // before start(), changes nothing.
    if ((this.animationState != null) && (this.skeleton != null))
    {
      this.active = false;
      this.skeleton = null;
      this.animationState.a();
      this.renderer = null;
      this.stateData = null;
    }
  }

  public final Vector2 getPosition()
  {
    return this.position;
  }

  public final boolean isExitReady()
  {
    return this.exitReady;
  }

  public final int getEndSteps()
  {
    return this.endSteps;
  }

  public final boolean isActive() {
    return this.active;
  }

  public final void clear() {
    this.skeleton = null;
    this.renderer = null;
    this.animationState = null;
    this.stateData = null;
  }
}
