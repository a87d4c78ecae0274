package com.lanbevio.game.goal;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets the tween library move a sprite: the tweened values are its x and y position.
 */
public class SpriteAccessor implements TweenAccessor<Sprite>
{
  public SpriteAccessor()
  {
  }

  /**
   * Puts the sprite's x and y into the values. The tween type is ignored, since position is the
   * only thing tweened.
   */
  @Override
  public int getValues(final Sprite target, final int tweenType, final float[] values)
  {
    values[0] = target.getX();
    values[1] = target.getY();
    // The count tells the tween engine how many values to interpolate; setValues reads the same
    // two slots.
    return 2;
  }

  /**
   * Moves the sprite to the x and y in the values.
   */
  @Override
  public void setValues(final Sprite target, final int tweenType, final float[] values)
  {
    // Expects the values in the order getValues wrote them: x first, then y.
    target.setPosition(values[0], values[1]);
  }
}
