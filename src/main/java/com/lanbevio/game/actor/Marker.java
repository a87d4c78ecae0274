package com.lanbevio.game.actor;

import com.badlogic.gdx.math.Vector2;

/**
 * Holds a position and an on or off state; the position is stored by reference.
 */
public final class Marker
{

  /**
   * Marker position.
   */
  public Vector2 position;

  /**
   * Active flag.
   */
  boolean active;

  /**
   * Constructor.
   * 
   * @param pos
   *          The marker position.
   */
  public Marker(final Vector2 pos)
  {
    position = pos;
    active = false;
  }

  /**
   * Setter for the active flag.
   * 
   * @param enabled
   *          The new state of the active flag.
   */
  public final void setActive(final Boolean enabled)
  {
    // The argument is a Boolean object; passing null throws on unboxing.
    active = enabled;
  }

  /**
   * Getter for the active flag.
   * 
   * @return The active flag.
   */
  public final boolean isActive()
  {
    return active;
  }

  /**
   * Getter for the position.
   * 
   * @return The position.
   */
  public final Vector2 getPosition()
  {
    return position;
  }
}
