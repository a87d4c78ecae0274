package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class DeathListener extends q
{
  /**
   * Event id.
   */
  private final y event;

  /**
   * Owner object.
   */
  final Creature owner;

  /**
   * Constructor.
   * 
   * @param creature
   *          The owner.
   * @param trigger
   *          The event id.
   */
  DeathListener(final Creature creature, final y trigger)
  {
    owner = creature;
    event = trigger;
  }

  @Override
  public final void a(final x sevent)
  {
    // Matched by reference to the dead event from the constructor.
    if (sevent.a() == event)
    {
      owner.finished = true;
    }
  }
}
