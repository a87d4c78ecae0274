/*
 * Sets the enemy's deathDone flag when an animation event matches, by reference, the "dead" event
 * handed in by Enemy.
 */
package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class DeathListener2 extends q
{
  private final y deathEvent;

  DeathListener2(final Enemy paramEnemy, final y paramEvent)
  {
      this.enemy = paramEnemy;
      this.deathEvent = paramEvent;
  }

  @Override
  public final void a(final x paramEvent)
  {
    if ((paramEvent.a() == deathEvent))
      this.enemy.deathDone = true;
  }

  final Enemy enemy;
}
