/*
 * Holds a dormant power-up until start builds its skeleton. Then update waits for trigger to
 * overlap bounds, stops the game, calls stage.startPowerup and counts timer down from 450. At 30
 * it switches to "fly", takes control of stage, and lifts stage.body until it reaches targetY.
 * Past limitX it halts the game until game.contacts.isOnGround(), then plays "end".
 * PowerupEndListener then restores stage and sets cooldown, which update counts down to mark the
 * power-up done.
 */
package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class Powerup {
	boolean active = false;
	/**
	 * Set to 30*15 = 450 on trigger and lowered once per update while started.
	 */
	int timer = -12;
	int rangeY = 125;
	/**
	 * The trigger needs a negative value, which holds only before the first end: cooldown then
	 * runs from 70 down to 0 and never goes negative again.
	 */
	int cooldown = -1;
	Enemy3 stage;
	Vector2 position;
	GameLevel game;
	Rectangle bounds;
	Rectangle trigger;
	boolean started, disabled, hovering, rising;
	float targetY;
	private ae renderer;
	private ab skeleton;
	private t skeletonData;
	private o animState;
	boolean done;
	boolean flipped;
	boolean launched;
	boolean ended = false;
	int limitX;
	public Powerup(Vector2 position, boolean flip, Rectangle trigger, Enemy3 stage, GameLevel level, int limit) {
		// Integer arithmetic: a limit of 150 gives 9600/100 = 96, and 1000 gives 640. It is
		// compared with stage.body.b().d.
		this.limitX = limit * 64 / 100;
		this.stage = stage;
		this.position = position;
		this.game = level;
		this.flipped = flip;
		// Twelve wide and ninety tall, starting 50 below position.e; bounds is never moved after
		// this.
		this.bounds = new Rectangle(position.d,position.e - 50, 12, 90);
		this.trigger = trigger;
		active = false;
	}
	public final void start() {
		active = true;
		this.renderer = new ae();
		this.skeleton = new ab(GameAssets.INSTANCE.elephantSkeleton);
		skeleton.a(position.d);
		skeleton.b(position.e - 80);
		skeleton.a(!flipped);
		skeleton.a();
		this.skeletonData = new t(GameAssets.INSTANCE.elephantSkeleton);
		this.animState = new o(this.skeletonData);
		skeleton.a((af)GameAssets.INSTANCE.elephantSkeleton.a().c());		
		this.animState.a("powerup", true);
		this.animState.b(1.2f);
		com.a.a.y endAnim = GameAssets.INSTANCE.elephantSkeleton.e("end");
		this.animState.a(new PowerupEndListener(this, endAnim));
	}
	public final void update(float dt) {
		if(active) {
			this.animState.a(dt);
			this.animState.a(this.skeleton);
			this.skeleton.a();
			
			// Runs only once per cycle, since started and launched stay true until
			// PowerupEndListener clears them.
			if(cooldown < 0 && trigger.overlaps(bounds) && !launched && !started) {
				timer = 30 * 15;
				game.running = false;
				stage.body.b(0f,0f);
				stage.startPowerup();
				started = true;
				this.animState.a();
				this.skeleton.b();
				this.animState.a("start", false);
				this.animState.b(1f);
				launched = true;
				skeleton.a(true);
			}
			if(started) {
				if(timer > 0) {
					timer -= 1;
				}
			}
			// Reached after 420 decrements from 450, and true for one frame only, since the next
			// update lowers it to 29.
			if(timer == 30) {
				this.animState.a();
				this.skeleton.b();
				this.animState.a("fly", true);
				this.animState.b(1f);
				hovering = true;
				rising = true;
				targetY = stage.body.b().e + 5f;
				stage.inputEnabled = false;
				stage.controller = this;
				stage.powerupActive = true;
			}
			if(started) {
				if(skeleton != null) {
					skeleton.a(stage.body.b().d * 100);
					skeleton.b(stage.body.b().e * 100 - 60);
					// position.e always follows the skeleton, but position.d follows it only while
					// the game is running.
					if(game.running == true) {
						position.d = skeleton.g();
					}
					position.e = skeleton.h();
				}
			}
		}
		// Runs even when inactive: it sets stage.body.b(2f,3f) each frame until stage.body.b().e
		// reaches targetY (5 above where the flight began), then resumes the game.
		if(rising && hovering == true) {
			if(targetY > stage.body.b().e) {
			stage.body.b(2f,3f);
			}else {
				rising = false;
				hovering = false;
				game.running = true;
				stage.body.a(0.5f);
				GameLevel.bossLevel = true;
			}
		}
		// From 70, done and inactive are set once cooldown reaches 5, 65 updates later.
		if(cooldown > 0) {
			cooldown -=1;
			if(cooldown <= 5) {
				done = true;
				active = false;
			}
		}
		if(active) {
			// Past limitX the game is stopped until the "end" animation has begun, and that
			// animation starts only when game.contacts.isOnGround() is true.
			if(stage.body.b().d > limitX) {
					if(!ended) {
					game.running = false;
					}
				if(game.contacts.isOnGround() && ended == false) {
					this.animState.a();
					this.skeleton.b();
					this.animState.a("end", false);
					this.animState.b(2f);
					hovering = false;
					rising = false;
					ended = true;
					stage.clearWeapon();
					stage.body.a(1f);
				}
			}
		}
	}
	public final void render(PolygonSpriteBatch batch) {
		if(active) {
			batch.begin();
			renderer.a(batch, skeleton);
			batch.end();
		}
	}
	public final void run() {
		// Ignored once ended, so the end animation can't be replaced by fly.
		if(!disabled && !ended) {
		this.animState.a();
		this.skeleton.b();
		this.animState.a("fly", true);
		this.animState.b(1.5f);
		}
	}
	public final void jump() {
		if(!disabled) {
			this.animState.a();
			this.skeleton.b();
			this.animState.a("jump", false);
			this.animState.b(1f);
		}
	}
	public final void attack() {
		if(!disabled) {
			this.animState.a();
			this.skeleton.b();
			this.animState.a("attack", false, 2f);
			this.animState.b(1f);
			this.animState.a("fly", true, 0f);
			this.animState.b(1f);
		}
	}
	public final void strike() {
		if(!disabled) {
			this.animState.a();
			this.skeleton.b();
			this.animState.a("attack", false);
			this.animState.b(1.2f);
		}
	}
	public final void die() {
		if(!disabled) {
		this.animState.a();
		this.skeleton.b();
		this.animState.a("dead", false);
		this.animState.b(0.5f);
		}
	}
	public final void release() {
		// Does nothing unless start has run and neither field has been nulled.
		if(animState != null && skeleton != null) {
			this.active = false;
			this.skeleton = null;
			this.animState.a();
			this.renderer = null;
			this.skeletonData = null;
		}
	}
	public final Vector2 getPosition() {
		return position;
	}
	public final boolean isDone() {
		return done;
	}
	public final boolean isActive() {
		return active;
	}
	public final void clear() {
		// active is left as is, and update and render dereference these fields while it is true.
		this.skeleton = null;
		this.renderer = null;
		this.animState = null;
		this.skeletonData = null;
	}
}
