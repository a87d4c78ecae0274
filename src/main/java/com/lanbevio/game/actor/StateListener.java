/*
 * Sets owner.paused when an event's a() is the captured stop value and clears it for start;
 * Enemy2.update skips body movement while paused.
 */
package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;

final class StateListener extends q {
	final Enemy2 owner;
	private final com.a.a.y stopAnim;
	private final com.a.a.y startAnim;

	StateListener(Enemy2 owner, com.a.a.y stopAnim, com.a.a.y startAnim) {
		this.owner = owner;
		this.stopAnim = stopAnim;
		this.startAnim = startAnim;
	
	}
	
	@Override
	public final void a(x event) {
		if (event.a() == stopAnim) {
			this.owner.paused = true;
		}
		if (event.a() == startAnim) {
			this.owner.paused = false;
		}
	}
}
