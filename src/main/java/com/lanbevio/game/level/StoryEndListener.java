package com.lanbevio.game.level;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Starts the story screen's countdown when the caveman's "end" event arrives.
 */
final class StoryEndListener extends q
{
  /**
   * Trigger event.
   */
  private final y event;

  /**
   * Owner screen.
   */
  final StoryScreen owner;

  /**
   * Constructor.
   * 
   * @param storyScreen
   *          The owner.
   * @param trigger
   *          The trigger event.
   */
  StoryEndListener(final StoryScreen storyScreen, final y trigger)
  {
    // Both references are kept as given and never reassigned; a null trigger would match only a
    // null event.
    owner = storyScreen;
    event = trigger;
  }

  @Override
  public final void a(final x sevent)
  {
    // Matching is by reference, not by event name.
    if (sevent.a() == event)
    {
      // Only ever sets the flag; a repeated end event leaves it true, and nothing here clears it.
      owner.countdownActive = true;
    }
  }
}
