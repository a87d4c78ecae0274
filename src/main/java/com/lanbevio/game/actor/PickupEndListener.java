package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class PickupEndListener extends q
{
  /**
   * Event id.
   */
  private final y event;

  /**
   * Owner object.
   */
  final Pickup owner;

  /**
   * Constructor.
   * 
   * @param pickup
   *          The pickup.
   * @param trigger
   *          The event id.
   */
  PickupEndListener(final Pickup pickup, final y trigger)
  {
    owner = pickup;
    event = trigger;
  }

  @Override
  public final void a(final x sevent)
  {
    // Matched by reference to the over event given at activation.
    if (sevent.a() == event)
    {
      owner.collected = true;
    }
  }
}
