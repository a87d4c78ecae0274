package com.lanbevio.game.actor;

import com.a.a.q;
import com.a.a.x;
import com.lanbevio.game.level.GameLevel;

/**
 * Handles the Powerup's "end" event. Only if stage.body.b().d is still past limitX does it restart
 * the game, return control and input to stage, clear GameLevel.bossLevel and set cooldown to 70
 * for Powerup.update.
 */
final class PowerupEndListener extends q {
	final Powerup owner;
	private final com.a.a.y endAnim;

	PowerupEndListener(Powerup owner, com.a.a.y endAnim) {
		this.owner = owner;
		this.endAnim = endAnim;
	}
	
	@Override
	public final void a(x event) {
		if (event.a() == endAnim) {
			if(owner.stage.body.b().d > owner.limitX) {
			owner.game.running = true;
			owner.stage.hasPowerup = false;
			owner.stage.powerupActive = false;
			owner.stage.hasPowerup = false;
			owner.stage.jumping = false;
			owner.stage.run();
			owner.stage.run();
			owner.stage.inputEnabled = true;
			owner.cooldown = 70;
			owner.started = false;
			owner.launched = false;
			GameLevel.bossLevel = false;
			}
		}
	}
}
