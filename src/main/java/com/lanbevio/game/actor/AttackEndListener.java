package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Fires a world call on the owner once the trigger event arrives.
 */
final class AttackEndListener extends q
{
  /**
   * Trigger event.
   */
  private final y event;
  /**
   * Owner object.
   */
  final Enemy3 owner;

  /**
   * Constructor.
   * 
   * @param enemy3
   *          The owner.
   * @param trigger
   *          The trigger.
   */
  AttackEndListener(final Enemy3 enemy3, final y trigger)
  {
    owner = enemy3;
    event = trigger;
  }

  @Override
  public final void a(final x sevent)
  {
    // Matching is by reference, not by event name.
    if (sevent.a() == event)
    {
      owner.world.throwBullet();
    }
  }
}
