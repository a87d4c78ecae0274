/*
 * Shows an animated checkpoint marker that follows a physics body and, on the first activate()
 * call, switches to "checkpointon", plays the heart sound and stores the body's position in the
 * shared GameLevel.spawnPoint.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Checkpoint
{
  Body body;
  private ae renderer;
  private ab skeleton;
  private o animationState;
  private t stateData;
  boolean collected;
  int cooldown = 100;
  float spawnX;
  float spawnY;

  public Checkpoint(final Body paramBody)
  {
    this.body = paramBody;
    this.spawnX = 80.0F;
    this.spawnY = 90.0F;
    this.renderer = new ae();
    this.skeleton = new ab(GameAssets.INSTANCE.checkpointSkeleton);
    this.skeleton.a(0.0F);
    // Placed at y = -200 until the first update() moves it onto the body.
    this.skeleton.b(-200.0F);
    this.skeleton.a();
    this.stateData = new t(GameAssets.INSTANCE.checkpointSkeleton);
    this.animationState = new o(this.stateData);
    this.skeleton.a(GameAssets.INSTANCE.checkpointSkeleton.a().c());
    this.animationState.a("checkpointoff", true);
    this.animationState.b(1.0F);
  }

  public final void activate()
  {
    // Only the first call changes the animation, sound and spawn point; later calls just set
    // collected again.
    if (!this.collected)
    {
      this.animationState.a();
      Audio audio = Audio.instance;
      Audio.applyVolume(GameAssets.INSTANCE.heartSound);
      this.skeleton.b();
      this.animationState.a("checkpointon", true);
      this.animationState.b(1.0F);
      // set copies the two coordinates, so spawnPoint keeps this spot even if the body moves
      // afterwards.
      GameLevel.spawnPoint.set(this.body.b().d, this.body.b().e);
    }
    this.collected = true;
  }

  public final void update(final float paramFloat)
  {
    this.animationState.a(paramFloat);
    this.animationState.a(this.skeleton);
    this.skeleton.a();
    if ((this.skeleton != null) && (this.body != null))
    {
      // The skeleton tracks the body's b() coordinates times 100, lowered by 70.
      this.skeleton.a(this.body.b().d * 100.0F);
      this.skeleton.b(this.body.b().e * 100.0F - 70.0F);
    }
  }

  public final void render(final PolygonSpriteBatch sp)
  {
    // Opens and closes the batch itself, so callers must not have begun it already; libGDX throws
    // if begin() is called twice.
    sp.begin();
    this.renderer.a(sp, this.skeleton);
    sp.end();
  }

  public final Vector2 getPosition()
  {
    return this.body.b();
  }
}
