/*
 * Listens to a breakable platform's animation events and, when the "broken" event fires, moves the
 * platform's body down and starts the rebuild countdown that MovingPlatform.update uses.
 */
package com.lanbevio.game.actor;

import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;

final class PlatformEventListener extends com.a.a.q {
	final MovingPlatform owner;
	private final com.a.a.y brokenEvent;

	PlatformEventListener(MovingPlatform owner, com.a.a.y brokenEvent) {
		this.owner = owner;
		this.brokenEvent = brokenEvent;
	}

	@Override
	public final void a(com.a.a.x event) {
		// Drop the broken platform out of reach and start the rebuild countdown
		if (event.a() == brokenEvent) {
			// recoilY must be saved before the move, because update restores the body to it once
			// recoilTimer runs out.
			this.owner.recoilY = this.owner.body.b().e;
			this.owner.body.a(this.owner.body.b().d, -3f);
			this.owner.recoilActive = true;
			this.owner.recoilTimer = 100;

			Audio.applyVolume(GameAssets.INSTANCE.platformBreaksSound);
		}
	}

}
