/*
 * Draws a debris texture centered on its physics body and rotated with it, and counts down a
 * lifetime only while the counting flag is set.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

public final class Debris2
{
  Body body;
  float height = 64.0F;
  float width = 64.0F;
  int lifetime = 500;
  boolean counting;
  float age;
  TextureRegion texture;

  public Debris2(final TextureRegion paramAtlasRegion, final Body paramBody)
  {
      this.texture = paramAtlasRegion;
      this.body = paramBody;
  }

  public final Body getBody()
  {
    return this.body;
  }

  public final void render(final SpriteBatch sb)
  {
    this.age += Gdx.graphics.getDeltaTime();
    sb.begin();
    // Body coordinates are scaled by 100 and offset by half the 64-unit size so the texture is
    // centered; Math.toDegrees converts the rotation for SpriteBatch.
    sb.draw(this.texture, this.body.b().d * 100.0F - this.height / 2.0F, this.body.b().e * 100.0F - this.width / 2.0F, this.height / 2.0F, this.width / 2.0F, this.height, this.width, 1.0F, 1.0F, (float)Math.toDegrees(this.body.a().getRotation()));
    sb.end();
  }

  public final float getX()
  {
    return this.body.b().d * 100.0F;
  }

  public final boolean isExpired()
  {
    // Decrements on every call while counting, so it must be called once per frame; from 500 it
    // first returns true on the 501st counted call.
    if (this.counting)
      this.lifetime -= 1;
    return this.lifetime < 0;
  }

  public final void releaseTexture()
  {
    this.texture = null;
  }
}
