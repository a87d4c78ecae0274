package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.level.GameLevel;

public final class Debris
{
  /**
   * Body to render.
   */
  Body body;

  /**
   * The sprite to render.
   */
  TextureRegion region;

  /**
   * Sprite size.
   */
  Vector2 size;

  /**
   * Disabled flag.
   */
  boolean disabled;

  /**
   * Solid flag.
   */
  boolean solid;

  /**
   * Debris layer.
   */
  int layer;

  /**
   * Constructor.
   * 
   * @param sprite
   *          The render sprite.
   * @param dimensions
   *          The debris size.
   * @param b
   *          The body.
   * @param s
   *          The solid flag.
   * @param lyr
   *          The debris layer.
   */
  public Debris(final TextureRegion sprite, final Vector2 dimensions,
      final Body b, final boolean s, final int lyr)
  {
    // The size is copied, so later changes to the caller's vector do not resize the debris.
    size = new Vector2(dimensions);
    body = b;
    region = sprite;
    solid = s;
    layer = lyr;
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
   * Draw the debris.
   * 
   * @param batch
   *          The batch to render into.
   */
  public final void draw(final SpriteBatch batch)
  {
    if (!disabled)
    {
      // Skips drawing when outside the background bounds, padded by the full size on each side,
      // which is twice the half-size used to draw.
      if (body.b().d * 100 + size.d > GameLevel.backgroundBounds.x
          && body.b().d * 100 - size.d <= GameLevel.backgroundBounds.x
              + GameLevel.backgroundBounds.width
          && body.b().e * 100 + size.e > GameLevel.backgroundBounds.y
          && body.b().e * 100 - size.e <= GameLevel.backgroundBounds.y
              + GameLevel.backgroundBounds.height)
      {
        batch.draw(region, body.b().d * 100
            - size.d / 2, body.b().e * 100
            - size.e / 2, size.d, size.e);
      }
    }
  }

  /**
   * Getter of the position.
   * 
   * @return The position.
   */
  public final Vector2 getPosition()
  {
    // Returns a new vector in pixels, so changing it does not move the body.
    return new Vector2(body.b().d * 100, body.b().e * 100);
  }
  
  /**
   * Getter of the layer index.
   * 
   * @return The layer index.
   */
  public final int getLayer()
  {
    return layer;
  }
  
  /**
   * Release the object.
   */
  public final void release()
  {
    // After release the object cannot be drawn or queried; its body is no longer held.
    region = null;
    body = null;
    size = null;
  }
}
