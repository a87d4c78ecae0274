/*
 * Marks its Enemy2 finished, which stops Enemy2.render drawing it, once an event's a() is the
 * captured dead value.
 */
package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;

final class DeathListener3 extends q {
	final Enemy2 owner;
	private final com.a.a.y deadAnim;

	DeathListener3(Enemy2 owner, com.a.a.y deadAnim) {
		this.owner = owner;
		this.deadAnim = deadAnim;
	}
	
	@Override
	public final void a(x event) {
		if (event.a() == deadAnim) {
			this.owner.finished = true;
		}
	}
}
