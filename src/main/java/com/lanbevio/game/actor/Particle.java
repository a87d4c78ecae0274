package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.level.GameLevel;

public final class Particle
{

  /**
   * Particle sprite.
   */
  TextureRegion region;

  /**
   * Particle position.
   */
  Vector2 position;

  /**
   * Particle size.
   */
  Vector2 size;

  /**
   * Particle layer.
   */
  int layer;

  /**
   * Constructor.
   * 
   * @param sprite
   *          The particle sprite.
   * @param dimensions
   *          The particle size.
   * @param pos
   *          The particle position.
   * @param lyr
   *          The particle layer.
   */
  public Particle(final TextureRegion sprite, final Vector2 dimensions,
      final Vector2 pos, final int lyr)
  {
    region = sprite;
    // Size and position are stored by reference, so changing the caller's vectors moves or resizes
    // the particle.
    size = dimensions;
    position = pos;
    layer = lyr;
  }

  /**
   * Getter of the position.
   * 
   * @return The position.
   */
  public final Vector2 getPosition()
  {
    return position;
  }

  /**
   * Draw the particle.
   * 
   * @param batch
   *          The batch to render into.
   */
  public final void draw(final SpriteBatch batch)
  {
    // Same culling as debris: the padding is the full size, not the half-size.
    if (position.d + size.d > GameLevel.backgroundBounds.x
        && position.d - size.d <= GameLevel.backgroundBounds.x + GameLevel.backgroundBounds.width
        && position.e + size.e > GameLevel.backgroundBounds.y
        && position.e - size.e <= GameLevel.backgroundBounds.y + GameLevel.backgroundBounds.height)
    {
      batch.draw(region, position.d - size.d / 2, position.e
          - size.e / 2, size.d, size.e);
    }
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
    region = null;
    position = null;
    size = null;
  }

}
