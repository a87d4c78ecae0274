package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Sets the alive flag on the start event and clears every movement and death flag on the end
 * event.
 */
final class StateResetListener extends q
{
  /**
   * Event that sets the alive flag.
   */
  private final y startEvent;

  /**
   * Event that clears the state flags.
   */
  private final y endEvent;

  /**
   * Parent object.
   */
  final Enemy3 owner;

  /**
   * Constructor.
   * 
   * @param enemy3
   *          The owner.
   * @param start
   *          The trigger.
   * @param end
   *          The trigger.
   */
  StateResetListener(final Enemy3 enemy3, final y start,
      final y end)
  {
    owner = enemy3;
    startEvent = start;
    endEvent = end;
  }

  @Override
  public final void a(final x event)
  {
    // Events are matched by identity, so the same event objects must be passed in as the animation
    // fires.
    if (event.a() == startEvent)
    {
      owner.alive = true;
    }

    // Both checks run, so one event given as start and end does both in order.
    if (event.a() == endEvent)
    {
      owner.running = false;
      owner.jumping = false;
      owner.idling = false;
      owner.dying = false;
      owner.doubleJumping = false;
    }
  }
}
