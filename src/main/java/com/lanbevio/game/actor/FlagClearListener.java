package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Clears the owner's flag on the start event; the end event currently does nothing.
 */
final class FlagClearListener extends q
{
  /**
   * Trigger event.
   */
  private final y startEvent;

  /**
   * Trigger event.
   */
  private final y endEvent;

  /**
   * Reference to the owner.
   */
  final Enemy3 owner;

  /**
   * Constructor.
   * 
   * @param enemy3
   *          The owner.
   * @param start
   *          Trigger event.
   * @param end
   *          Trigger event.
   */
  FlagClearListener(final Enemy3 enemy3, final y start, final y end)
  {
    owner = enemy3;
    startEvent = start;
    endEvent = end;
  }

  @Override
  public final void a(final x event)
  {
    if (event.a() == startEvent)
    {
      // Only this branch has an effect.
      owner.flagSet = false;
    }

    if (event.a() == endEvent)
    {

    }
  }
}
