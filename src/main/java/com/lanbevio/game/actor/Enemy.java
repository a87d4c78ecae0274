/*
 * Controls a skeleton-animated enemy on a physics body: it moves left and right by a scale set by
 * its type, turns toward its Enemy3's body to attack, blinks after hits, and drifts vertically
 * inside a height band. update() runs once per frame, rolling random pauses, placing and flipping
 * the skeleton from the body, advancing the animation and then driving the body. Health starts at
 * 200 and takeHit() removes 20; die() plays "dead", and DeathListener2 sets deathDone when that
 * animation's "dead" event fires.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;

public final class Enemy
{
  Enemy3 level;
  Body body;
  Boolean facingRight = Boolean.valueOf(true);
  boolean turnRight = false;
  boolean turnLeft = true;
  private boolean dead;
  boolean hit;
  boolean attacking;
  boolean stunned;
  boolean deathDone;
  int health;
  int maxHealth;
  boolean active;
  int type;
  private ab skeleton;
  private o animationState;
  private t stateData;
  public ae renderer;
  int blinkTimer = 100;
  boolean visible = true;
  /**
   * Walking and turning run only while this is negative; it drops by one per update, and attacks
   * or random pauses raise it.
   */
  int attackCooldown = 0;
  int turnCooldown = 0;
  int roll;
  int spawnLimit = 30;
  float scale;

  public Enemy(final Body paramBody, final int paramInt, final Enemy3 paramEnemy3)
  {
    // Types 1, 2, 3 and 4 give scales 1, 2, 4 and 4; any other type leaves scale at 0.0, so
    // update() passes 0 as the x value.
    if (paramInt == 1)
    {
      this.scale = 1.0F;
    }
    if (paramInt == 2)
    {
      this.scale = 2.0F;
    }
    if (paramInt == 3)
    {
      this.scale = 4.0F;
    }
    if (paramInt == 4)
    {
      this.scale = 4.0F;
    }
    this.body = paramBody;
    this.level = paramEnemy3;
    this.health = 200;
    this.type = paramInt;
    this.maxHealth = 200;
    this.skeleton = new ab(GameAssets.INSTANCE.bossSkeleton);
    this.stateData = new t(GameAssets.INSTANCE.bossSkeleton);
    this.skeleton.a(GameAssets.INSTANCE.bossSkeleton.a().c());
    this.renderer = new ae();
    this.skeleton.a(0.0F);
    this.skeleton.b(-200.0F);
    this.skeleton.a();
    this.animationState = new o(this.stateData);
    this.animationState.a("run", true);
    y deathEvent = this.skeleton.c().e("dead");
    this.animationState.a(new DeathListener2(this, deathEvent));
  }

  /**
   * Called on every update that moves the body, so the hit flag limits the restart of the looping
   * "run" to once until die() clears hit; it also ends any attack.
   */
  private void resetState()
  {
    if (!this.hit)
    {
      this.animationState.a();
      this.skeleton.b();
      this.animationState.a("run", true);
      this.animationState.b(2.0F);
    }
    this.hit = true;
    this.attacking = false;
    this.stunned = false;
    this.dead = false;
  }

  public final void hitPlayer()
  {
    if (!this.attacking)
    {
      // turn towards the level's body before attacking
      if ((this.level.body.b().d < this.body.b().d) && (this.skeleton.f()))
      {
        this.skeleton.a(false);
      }
      else if ((this.level.body.b().d > this.body.b().d) && (!this.skeleton.f()))
      {
        this.skeleton.a(true);
      }
      this.animationState.a();
      // A cooldown of 50 keeps walking and turning off for about 50 updates; the next resetState()
      // after that clears attacking.
      this.attackCooldown = 50;
      this.animationState.a("attack", false, 2.0F);
      this.animationState.b(1.0F);
      this.animationState.a("run", true, 0.0F);
      this.animationState.b(2.0F);
      this.attacking = true;
    }
  }

  public final void update(final float paramFloat)
  {
    boolean facing = false;
    if (this.skeleton != null)
    {
      this.roll = MathUtils.random(1, 300);
      this.attackCooldown -= 1;
      // roll is 1 to 300, so this fires on about one update in 300 and, through attackCooldown 90,
      // keeps walking and turning off for about 90 updates.
      if ((this.roll == 29) && (!this.dead) && (this.active))
      {
        this.animationState.a();
        this.attackCooldown = 90;
        this.animationState.a("run", false, 1.7F);
        this.animationState.b(0.1F);
        this.animationState.a("run", true, 0.0F);
        this.animationState.b(2.0F);
        this.body.b(0.0F, 0.0F);
      }
      if (this.blinkTimer > 0)
      {
        this.blinkTimer -= 1;
        // With blinkTimer set to 50 by takeHit(), the enemy is hidden when the count reaches 45,
        // 40 and so on down to 0, which is 10 of the 50 updates.
        if (this.blinkTimer % 5 == 0) { this.visible = false; } else { this.visible = true; } } else this.visible = true;
      if (this.skeleton != null)
      {
        if ((this.body != null) && (!this.dead))
        {
          this.skeleton.a(this.body.b().d * 100.0F);
          this.skeleton.b(this.body.b().e * 100.0F - 30.0F);
        }
        // After death the skeleton stops following the body and sinks by 1 each update.
        if (this.dead)
          this.skeleton.b(this.skeleton.h() - 1.0F);
        this.turnCooldown -= 1;
        // After a flip turnCooldown is 10 and must fall below 0, so the next flip can come 11
        // updates later; when body.e().d is exactly 0 nothing flips.
        if (this.turnCooldown < 0)
          if ((this.attackCooldown >= 0)) { // no turning while an attack plays
          } else if ((this.body != null) && (this.body.e().d < 0.0F))
          {
            this.skeleton.a(false);
            this.turnCooldown = 10;
          } else if ((this.body != null) && (this.body.e().d > 0.0F))
          {
            this.skeleton.a(true);
            this.turnCooldown = 10;
          }
      }
      this.animationState.a(paramFloat);
      this.animationState.a(this.skeleton);
      this.skeleton.a();
      // nearly stopped: reverse the walking direction
      if ((this.attackCooldown < 0) && (Math.abs(this.body.e().d) < 0.2F) && (!this.attacking))
      {
        // facing starts false, so this sets facingRight to the opposite of its old value on every
        // update in which the body stays this slow.
        facing = !this.facingRight.booleanValue() ? true : facing;
        this.facingRight = facing;
      }
      if ((!this.dead) && (this.attackCooldown < 0) && (this.active))
      {
        if (this.facingRight)
        {
          // turnRight starts false, so the first move is always to the left; that branch sets
          // turnRight, after which both flags are true and nothing here clears them.
          if (this.turnRight)
          {
            if (!this.attacking)
              this.body.b(this.scale, this.body.e().e);
            resetState();
            this.turnLeft = true;
          }
        }
        else if (this.turnLeft)
        {
          if (!this.attacking)
            this.body.b(-this.scale, this.body.e().e);
          resetState();
          this.turnRight = true;
        }
      }
    }
    // keep the body between heights 1 and 8, with small random vertical nudges in between
    if (this.body.b().e < 1.0F)
      this.body.a(0.0F, 0.05F, this.body.c().d + 0.005F, this.body.c().e);
    if (this.body.b().e > 8.0F)
      this.body.a(0.0F, -0.05F, this.body.c().d + 0.005F, this.body.c().e);
    // Rolls 1 to 10 nudge up by 0.01 to 0.055 in steps of 0.005, rolls 11 to 20 nudge down by the
    // same amounts, and 21 to 100 do nothing, so 80 percent of updates inside the band leave the
    // body alone.
    if ((this.body.b().e > 1.0F) && (this.body.b().e < 8.0F))
      switch (MathUtils.random(1, 100))
      {
      case 1:
        this.body.a(0.0F, 0.01F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 2:
        this.body.a(0.0F, 0.015F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 3:
        this.body.a(0.0F, 0.02F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 4:
        this.body.a(0.0F, 0.025F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 5:
        this.body.a(0.0F, 0.03F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 6:
        this.body.a(0.0F, 0.035F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 7:
        this.body.a(0.0F, 0.04F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 8:
        this.body.a(0.0F, 0.045F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 9:
        this.body.a(0.0F, 0.05F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 10:
        this.body.a(0.0F, 0.055F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 11:
        this.body.a(0.0F, -0.01F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 12:
        this.body.a(0.0F, -0.015F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 13:
        this.body.a(0.0F, -0.02F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 14:
        this.body.a(0.0F, -0.025F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 15:
        this.body.a(0.0F, -0.03F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 16:
        this.body.a(0.0F, -0.035F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 17:
        this.body.a(0.0F, -0.04F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 18:
        this.body.a(0.0F, -0.045F, this.body.c().d + 0.005F, this.body.c().e);
        break;
      case 19:
        this.body.a(0.0F, -0.05F, this.body.c().d + 0.005F, this.body.c().e);

        return;
      case 20:
        this.body.a(0.0F, -0.055F, this.body.c().d + 0.005F, this.body.c().e);
      }
  }

  public final void render(final PolygonSpriteBatch batch) {
      batch.begin();
      if(visible) {
          this.renderer.a(batch, skeleton);
      }
      batch.end();
  }

  public final void takeHit() {
      // Ten hits take 200 health to 0; the blink starts only while health stays above 0, and this
      // method never calls die().
      this.health -= 20;
      if (this.health > 0) {
          this.blinkTimer = 50;
          return;
      }
  }

  public final void die() {
    // Only the first call plays "dead", calls body.l() and plays the fly sound; every call clears
    // the action flags and marks the enemy dead, which stops its pauses, walking and body tracking
    // in update().
    if(!dead) {
    this.animationState.a();
    this.skeleton.b();
    this.animationState.a("dead", false);
    this.animationState.b(0.5F);
    this.body.l();
    Audio audio = Audio.instance;
    Audio.applyVolume(GameAssets.INSTANCE.flySound);
    }
    this.stunned = false;
    this.attacking = false;
    this.hit = false;
    this.dead = true;
  }

  public final boolean getDeathDone()
  {
    return this.deathDone;
  }

  public final int getHealth()
  {
    return this.health;
  }

  public final void activate()
  {
    this.active = true;
  }

  public final Body getBody()
  {
    return this.body;
  }

  public final int getMaxHealth()
  {
    return this.maxHealth;
  }
}
