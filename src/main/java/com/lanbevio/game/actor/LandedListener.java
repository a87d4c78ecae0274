/*
 * When the boss animation fires the "landed" event, matched by reference, restarts the level,
 * gives the owner input back, ends the boss's escape, clears GameLevel.hardMode and starts the
 * boss's 1000-update exit countdown.
 */
package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;
import com.lanbevio.game.level.GameLevel;

final class LandedListener extends q
{
  private final y landedEvent;

  LandedListener(final Boss2 boss, final y paramEvent)
  {
      this.boss = boss;
      this.landedEvent = paramEvent;
  }

  @Override
  public final void a(final x paramEvent)
  {
    if (paramEvent.a() == this.landedEvent)
    {
      this.boss.world.running = true;
      this.boss.owner.inputEnabled = true;
      this.boss.exitCountdown = 1000;
      this.boss.escaping = false;
      GameLevel.hardMode = false;
    }
  }

  final Boss2 boss;
}
