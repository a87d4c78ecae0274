/*
 * Sets up and draws a body-backed projectile whose texture, setup and drawing depend on whether
 * GameLevel.worldIndex is 2. update() counts down per call and returns true once done is set;
 * fire() switches to the larger sprite size and sets started and done, so every later update()
 * returns true while also shrinking the draw scale and spending lifetime.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.level.GameLevel;

public final class Projectile
{
  Body body;
  GameSettings state = GameSettings.instance;
  /**
   * Always -1 or 1; render() compares it with 1 to choose the tilt and the mirroring.
   */
  float direction;
  TextureRegion texture;
  boolean done = false;
  GameLevel world;
  boolean started;
  float angle = 0.0F;
  int lifetime;
  int timeout;
  int width;
  int height;
  int spriteWidth;
  int spriteHeight;
  float scale = 1.0F;
  boolean flipped;

  public Projectile(final Body paramBody, final boolean paramBoolean, final GameLevel paramgameworld)
  {
    this.world = paramgameworld;
    if (GameLevel.worldIndex != 2)
    {
      if (paramBoolean)
      {
        this.direction = -1.0F;
        paramBody.a(this.direction * 0.1F, 0.07F, paramBody.c().d + 0.005F, paramBody.c().e);
      }
      else
      {
        this.direction = 1.0F;
        paramBody.a(this.direction * 0.1F, 0.07F, paramBody.c().d - 0.005F, paramBody.c().e);
      }
    }
    else
    {
      this.direction = 1.0F;
      paramBody.a(this.direction * 3.0F, 0.0F, paramBody.c().d, paramBody.c().e);
      paramBody.f();
    }
    this.width = 40;
    this.height = 25;
    this.spriteWidth = 70;
    this.spriteHeight = 70;
    this.flipped = true;
    if (GameLevel.worldIndex != 2)
      this.texture = GameAssets.INSTANCE.cavemanLayerRegion;
    else
      this.texture = GameAssets.INSTANCE.fireballRegion;
    this.body = paramBody;
    // lifetime is only spent after fire(), so it limits updates after firing, not before.
    if ((GameLevel.hideHud) && (!paramgameworld.getWorldBox().isOnGround()))
      this.lifetime = 5;
    else
      this.lifetime = 10;
    if (GameLevel.hideHud)
    {
      if (this.world.getWorldBox().isOnGround());
    }
    // timeout drops on every update regardless of fire(), so an unfired projectile is done on the
    // 51st update.
    this.timeout = 50;
  }

  public final void fire()
  {
    this.width = this.spriteWidth;
    this.height = this.spriteHeight;
    this.body.j();
    this.started = true;
    this.done = true;
  }

  public final void render(final SpriteBatch sb)
  {
    sb.begin();
    if (this.direction == 1.0F)
      this.angle = ((float)Math.toDegrees(this.body.a().getRotation()) - 35.0F);
    else
      this.angle = ((float)Math.toDegrees(this.body.a().getRotation()) + 35.0F);
    if (GameLevel.worldIndex != 2) {
      // Outside world 2 nothing is drawn while the static hardMode is on, which Boss2 sets during
      // its escape; the batch is still begun and ended.
      if (!GameLevel.hardMode)
        if (this.direction == 1.0F)
          sb.draw(this.texture, this.body.b().d * 100.0F - this.width / 2, this.body.b().e * 100.0F - this.height, this.width / 2, this.height, this.width, this.height, this.scale, this.scale, this.angle);
        else
          sb.draw(this.texture, this.body.b().d * 100.0F + this.width / 2, this.body.b().e * 100.0F - this.height, -this.width / 2, this.height, -this.width, this.height, this.scale, this.scale, this.angle);
    }
    else {
      // The fireball is a fixed 50 by 50 quad centered on the body and rotated about its middle.
      sb.draw(this.texture, this.body.b().d * 100.0F - 25.0F, this.body.b().e * 100.0F - 25.0F, 25.0F, 25.0F, 50.0F, 50.0F, this.scale, this.scale, this.angle);
    }
    sb.end();
  }

  public final boolean update()
  {
    // After fire() scale falls by 0.1 per update, from 1.0 to about 0 after 10 updates and
    // negative afterwards.
    if (this.started)
      this.scale -= 0.1F;
    if (this.started)
      this.lifetime -= 1;
    if (this.lifetime < 0)
      this.done = true;
    this.timeout -= 1;
    if (this.timeout < 0)
      this.done = true;
    return this.done;
  }

  public final float getX() {
    return this.body.b().d * 100.0F;
  }

  public final Body getBody() {
    return this.body;
  }

  public final void release()
  {
    this.texture = null;
  }
}
