/*
 * Drives one animated character tied to a physics body, built from the shared cavemanSkeleton
 * asset. The constructor builds the skeleton and animation objects and registers event listeners,
 * update advances counters and animation once per frame, and draw renders the result. Most action
 * methods (run, jump, fly, attack, idle, die) switch the animation and set one movement flag while
 * clearing the others, and skip the switch when their own flag is already set, so calling them
 * every frame does not restart anything. World index 2 swaps running and jumping animations for
 * flying ones. While hasWeapon or hasPowerup is set, actions are forwarded to the Boss2 weapon or
 * the Powerup controller.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.level.GameLevel;

public final class Enemy3 {

	float width = 100;
	float height = 200;

	int lastState = -2;
	int shieldTimer = -1;
	/**
	 * Starts at 100, so a new character blinks and counts as invulnerable for its first 100
	 * updates; takeDamage resets it to the same value.
	 */
	int invincibleTimer = 100;
	int idleTimer = 0;
	/**
	 * Counts down while idling; when it reaches exactly 2 the idle2/idle3 sequence plays once, and
	 * idle resets it to 200 each time idling begins.
	 */
	int idleFrames = 200;
	/**
	 * Each takeDamage call lowers health by one with no lower clamp, so from 4 the fourth hit
	 * leaves 0.
	 */
	int health = 4;
	int maxHealth = 4;

	boolean visible = true;
	boolean alive;
	boolean idling;
	boolean jumping;
	boolean doubleJumping;
	boolean running;
	boolean dying;
	boolean rendering = true;
	boolean paused = false;
	boolean falling;
	boolean wasHurt;
	boolean flagSet;
	/**
	 * Cleared while a ride carries the player; the level ignores input until it is set again.
	 */
	public boolean inputEnabled = true;
	public boolean hardMode;
	boolean hasPowerup = false;
	Powerup controller;
	boolean hasWeapon = false;
	
	Boss2 weapon;

	GameSettings settings = GameSettings.instance;

	float fallSpeed = 0;

	Body body;
	GameLevel world;

	boolean pendingAttack;

	boolean flyingDown;
	/**
	 * Both are frame counters decremented in update: fly acts only once attackCooldown is below
	 * zero, and flyingDown is cleared when flyTimer reaches zero.
	 */
	int flyTimer = 30;
	int attackCooldown = 30;

	public Enemy3(Body body, GameLevel world) {
		this.body = body;
		renderer = new com.a.a.ae();

		this.world = world;

		skeleton = new com.a.a.ab(GameAssets.INSTANCE.cavemanSkeleton);
		skeleton.a(-400);
		skeleton.b(-400);

		skeleton.a();

		skeletonData = new com.a.a.t(GameAssets.INSTANCE.cavemanSkeleton);

		animState = new com.a.a.o(skeletonData);

		if (GameLevel.worldIndex != 2) {
			skeleton.a((com.a.a.af) (GameAssets.INSTANCE.cavemanSkeleton.a().get(1)));
		} else {
			skeleton.a((com.a.a.af) (GameAssets.INSTANCE.cavemanSkeleton.a().c()));
		}

		if (GameLevel.worldIndex != 2) {
			skeletonData.a("attack bow & arrow", "idle");
		}

		if (GameLevel.worldIndex != 2) {
			animState.a("run", true);
		} else {
			animState.a("fly", true);
		}

		if (hardMode) {
			animState.b(3.0f);
		} else {
			animState.b(1.2f);
		}

		// The listeners are given event objects looked up by name from the same asset: "dead" and
		// "afterhit", then "fire", then "visible" and "invisible".
		com.a.a.y event = GameAssets.INSTANCE.cavemanSkeleton.e("afterhit");
		com.a.a.y deadEvent = GameAssets.INSTANCE.cavemanSkeleton.e("dead");

		animState.a(new StateResetListener(this, deadEvent, event));

		event = GameAssets.INSTANCE.cavemanSkeleton.e("fire");

		animState
				.a(new AttackEndListener(this, event));

		com.a.a.y visible = GameAssets.INSTANCE.cavemanSkeleton.e("visible");
		com.a.a.y invisible = GameAssets.INSTANCE.cavemanSkeleton.e("invisible");

		animState.a(new FlagClearListener(this,
				visible, invisible));
		
	}

	boolean powerupActive = false;

	/**
	 * After this sets powerupActive, run, jump, doubleJump and idle still update their flags but
	 * no longer switch animations, and the idle2 sequence in update is suppressed.
	 */
	public void startPowerup() {
		animState.a();
		skeleton.b();
		animState.a("powerup begin", false);
		animState.b(1.0f);
		powerupActive = true;
	}

	public void update(float delta) {
		if (flyTimer > 0) {
			flyTimer--;
		}

		if (flyTimer == 0) {
			flyingDown = false;
		}

		attackCooldown--;

		// In world 2, once the e value from body.e() drops below -7, the fall animation starts;
		// falling keeps it from restarting every frame until fly clears the flag.
		if (GameLevel.worldIndex == 2 && body.e().e < -7 && !falling) {
			animState.a();
			skeleton.b();
			animState.a("fall", false);
			animState.b(2);
			falling = true;
		}

		if (invincibleTimer > 0) {
			invincibleTimer--;
			// Every fifth value hides the sprite: counting down from 100, the values 95, 90, down
			// to 0 are hidden, so it is hidden on 20 of the 100 updates.
			if (invincibleTimer % 5 == 0) {
				visible = false;
			} else {
				visible = true;
			}
		} else {
			visible = true;
		}

		// Only positive values count down, so the initial -1 is left as is.
		if (!hardMode && shieldTimer > 0) {
			shieldTimer--;
		}

		if (skeleton != null) {
			// The body coordinates are scaled by 100, and the e value is lowered by height / 3.7,
			// about 54 for the default height of 200.
			skeleton.a(this.body.b().d * 100);
			skeleton.b(this.body.b().e * 100 - height / 3.7f);
		}

		animState.a(delta);
		animState.a(skeleton);
		skeleton.a();

		// flyTimer is also decremented at the top of update, so after fly sets it to 30 it reaches
		// 0 on the fifteenth update and flyingDown is cleared on the sixteenth.
		if (flyTimer > 0) {
			flyTimer--;
		}

		if (idling) {

			idleFrames--;

			// idleFrames reaches 2 on the 198th update after idle starts; it then keeps going
			// negative, so the sequence plays only once per idle period.
			if (idleFrames == 2 && !powerupActive) {

				animState.a();
				skeleton.b();

				animState.a("idle2", false, 2f);
				animState.b(1);

				animState.a("idle3", true, 0);
				animState.b(1);

			}

		}
	}

	/**
	 * Begins and ends the batch itself, so the caller must not have begun it; frames hidden by
	 * blinking or by rendering = false still begin and end it.
	 */
	public void draw(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch batch) {
		batch.begin();

		if (rendering && visible) {
			renderer.a(batch, skeleton);
		}

		batch.end();
	}

	public void setFlipped(boolean isFlipped) {
		skeleton.a(isFlipped);
	}

	/**
	 * Running is reset and the flags are rewritten on every call, so after this call running is
	 * the only movement flag set.
	 */
	public void run() {
		if (!powerupActive && !running) {
			animState.a();
			skeleton.b();
			if (GameLevel.worldIndex != 2) {
				animState.a("runspine", true);
				animState.b(1.2f);
			} else {
				animState.a("fly", true);
				animState.b(1.2f);
			}
			
			if(hasWeapon) {
				weapon.run();
			}
			
			if(hasPowerup) {
				controller.run();
			}
			
		}
		pendingAttack = false;
		running = true;
		jumping = false;
		idling = false;
		dying = false;
		doubleJumping = false;
		flyingDown = false;
	}

	/**
	 * The whole method is ignored until attackCooldown drops below zero, which takes 31 updates
	 * after attack sets it to 30 in a jump level.
	 */
	public void fly() {
		if (attackCooldown < 0) {
			// Repeated calls within one flight do not restart the animation, and clearing falling
			// lets the world-2 fall animation trigger again.
			if (!flyingDown) {
				animState.a();
				skeleton.b();
				animState.a("fly", false, 2f);
				animState.b(2f);
				animState.a("fly", true, 0);
				animState.b(1f);
				flyTimer = 30;
			}
			pendingAttack = false;
			falling = false;
			running = false;
			jumping = false;
			idling = false;
			dying = false;
			doubleJumping = false;
			flyingDown = true;
		}
	}

	public void jump() {
		if (!powerupActive && !jumping) {
			animState.a();
			skeleton.b();

			// Outside world 2 one of two jump animations is picked at random; the weapon and
			// powerup are told to jump only when the animation actually changes.
			if (GameLevel.worldIndex != 2) {
				if (com.badlogic.gdx.math.MathUtils.randomBoolean()) {
					animState.a("jump3", false);
				} else {
					animState.a("jump2", false);
				}
				animState.b(1);
			} else {
				animState.a("fly", false);
				animState.b(2);
			}
			
			if(hasWeapon) {
				weapon.jump();
			}
			
			if(hasPowerup) {
				controller.jump();
			}
			
		}
		pendingAttack = false;
		jumping = true;
		running = false;
		idling = false;
		dying = false;
		doubleJumping = false;
		flyingDown = false;
	}

	/**
	 * No guard here, so every call restarts the animation; world.stunFrames is set to 40 on both
	 * branches, and in a jump level the attack is followed by a looping "fly" while attackCooldown
	 * of 30 blocks fly.
	 */
	public void attack() {
		animState.a();
		skeleton.b();

		if (!GameLevel.jumpLevel) {
			world.stunFrames = 40;

			if(hasWeapon) {
				weapon.attack();
				world.stunFrames = 40;
			}

			animState.a("attack bow & arrow", false);

			animState.b(2);
		} else {
			world.stunFrames = 40;

			animState.a("attack", false, 2f);
			animState.b(1);
			animState.a("fly", true, 0);
			animState.b(1);
			attackCooldown = 30;
		}
		
		if(hasPowerup) {
			controller.attack();
		}
		
		pendingAttack = false;
		running = false;
		jumping = false;
		idling = false;
		dying = false;
		doubleJumping = false;
		flyingDown = false;
	}

	/**
	 * "djmpme" or "djmp" is picked at random; unlike jump, only the weapon is notified, not the
	 * powerup.
	 */
	public void doubleJump() {
		if (!powerupActive && !doubleJumping) {
			animState.a();
			skeleton.b();
			if (com.badlogic.gdx.math.MathUtils.randomBoolean()) {
				animState.a("djmpme", false);
			} else {
				animState.a("djmp", false);
			}
			animState.b(1.5f);
			if(hasWeapon) {
				weapon.doubleJump();
			}
		}
		pendingAttack = false;
		jumping = false;
		running = false;
		idling = false;
		dying = false;
		doubleJumping = true;
		flyingDown = false;
	}

	/**
	 * Entering idle resets both counters to 200; idleTimer then drops by one on every call,
	 * including the first, so it reads 199 after that call.
	 */
	public void idle() {
		if (!powerupActive && !idling) {
			animState.a();
			skeleton.b();

			idleFrames = 200;

			animState.a("idle", true);
			animState.b(1);

			idleTimer = 200;
			
			if(hasWeapon) {
				weapon.idle();
			}

		}

		idleTimer--;
		idling = true;
		jumping = false;
		running = false;
		dying = false;
		doubleJumping = false;
		flyingDown = false;
		pendingAttack = false;
	}

	/**
	 * Runs only once: the dying guard skips the sound, music stop and clearSpikeBody on later
	 * calls.
	 */
	public void die() {
		if (!dying) {
			animState.a();
			skeleton.b();
			animState.a("dead", false);
			animState.b(0.5f);

			if(hasPowerup) {
				controller.die();
			}
			
			Audio.applyVolume(GameAssets.INSTANCE.gameOverSound);
			Audio.instance.stop();
			pendingAttack = false;
			idling = false;
			jumping = false;
			running = false;
			dying = true;
			doubleJumping = false;
			world.getWorldBox().clearSpikeBody();
		}
	}

	public boolean isFlipped() {
		return skeleton.f();
	}

	/**
	 * Health drops even while dying, when only the hurt sound is skipped; invincibility is granted
	 * only while health stays above zero.
	 */
	public void takeDamage() {
		health--;

		if (!dying) {
			Audio.applyVolume(GameAssets.INSTANCE.hurtSound);
		}

		if (health > 0) {

			invincibleTimer = 100;

			wasHurt = true;

			// The hurt animation plays only when getWorldBox().isOnGround() is true; invincibility is
			// granted either way.
			if (world.getWorldBox().isOnGround()) {

				animState.a();
				skeleton.b();
				animState.a("hurt", false);
				animState.b(2);
			}
		}

	}

	public boolean isAlive() {
		return alive;
	}

	/**
	 * True for the 100 updates after a hit or spawn, the same span in which update makes the
	 * sprite blink.
	 */
	public boolean isInvulnerable() {
		return invincibleTimer > 0;
	}

	public Body getBody() {
		return body;
	}

	public com.badlogic.gdx.math.Vector2 getPosition() {
		return body.b();
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getHealth() {
		return health;
	}

	/**
	 * update and draw use animState and renderer without null checks, so neither may be called
	 * after dispose.
	 */
	public void dispose() {
		skeleton = null;
		renderer = null;
		animState = null;
		skeletonData = null;
	}

	private com.a.a.t skeletonData;
	private com.a.a.o animState;
	private com.a.a.ab skeleton;
	private com.a.a.ae renderer;

	public Boss2 getWeapon() {
		return weapon;
	}

	/**
	 * The flag is cleared together with the reference because every weapon call is gated only by
	 * hasWeapon.
	 */
	public void clearWeapon() {
		weapon = null;
		this.hasWeapon = false;
	}

	/**
	 * Has no powerup or state guard and changes no flags, so each call restarts "spring jmp" and
	 * leaves the previous movement flag set.
	 */
	public void springJump() {
		animState.a();
		skeleton.b();
		animState.a("spring jmp", false);
		animState.b(1.5f);
		if (hasWeapon) {
			weapon.springJump();
		}
	}

}
