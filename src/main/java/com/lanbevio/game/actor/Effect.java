/*
 * Moves a texture in a straight line by a fixed velocity on each update() and marks it expired
 * after a set number of updates.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public final class Effect
{
  TextureRegion texture;
  Vector2 position;
  float velocityX;
  float velocityY;
  float width;
  float height;
  int framesLeft;
  boolean expired;

  public Effect(final TextureRegion paramTexture, final Vector2 paramPosition, final float paramVelocityX, final float paramVelocityY, final float paramWidth, final float paramHeight, final int paramFrames)
  {
    this.texture = paramTexture;
    // Keeps the caller's vector itself, so update() moves that same object.
    this.position = paramPosition;
    this.velocityX = paramVelocityX;
    this.velocityY = paramVelocityY;
    this.width = paramWidth;
    this.height = paramHeight;
    this.framesLeft = paramFrames;
  }

  public final void update()
  {
    this.framesLeft -= 1;
    // Expires once framesLeft goes negative: with 3 frames the fourth update sets expired, and the
    // position still moves on that call.
    if (this.framesLeft < 0)
      this.expired = true;
    this.position.d = (this.position.d + this.velocityX);
    this.position.e = (this.position.e + this.velocityY);
  }

  public final void render(final SpriteBatch sb)
  {
    sb.begin();
    // Draws unrotated, with position as the lower-left corner.
    sb.draw(this.texture, this.position.d, this.position.e, this.width, this.height);
    sb.end();
  }

  public final boolean isExpired()
  {
    return this.expired;
  }

  public final void releaseTexture()
  {
    this.texture = null;
  }
}
