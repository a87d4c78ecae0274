package com.lanbevio.game.goal;

import a.a.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.s;

/**
 * Lets the tween library move a sprite: the tweened values are its x and y position.
 */
public class SpriteAccessor implements TweenAccessor<s>
{
  public SpriteAccessor()
  {
  }

  /**
   * Puts the sprite's x and y into the values. The tween type is ignored, since position is the
   * only thing tweened.
   */
  @Override
  public int getValues(final s target, final int tweenType, final float[] values)
  {
    values[0] = target.b();
    values[1] = target.c();
    return 2;
  }

  /**
   * Moves the sprite to the x and y in the values.
   */
  @Override
  public void setValues(final s target, final int tweenType, final float[] values)
  {
    target.b(values[0], values[1]);
  }
}
