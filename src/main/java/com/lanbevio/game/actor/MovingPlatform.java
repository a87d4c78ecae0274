/*
 * Models a platform tied to a physics body that either patrols between two bounds, holds at their
 * midpoint, or, when isBoss is set, acts as a breakable object with its own skeleton animation. A
 * breakable platform loses health each frame its hitBox overlaps GameLevel.coinBounds and plays
 * break stages as its health ratio falls. It is dropped and later rebuilt through
 * PlatformEventListener, which sets recoilY, recoilActive and recoilTimer for update to count
 * down. draw refreshes hitBox before rendering, so the overlap test in update uses the box from
 * the previous draw.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameLevel;

public final class MovingPlatform {

	float width = 100;
	float height = 50;

	int recoilTimer = 100;
	boolean recoilActive;
	float recoilY;

	Body body;
	float startScale;
	Body anchorBody;
	com.badlogic.gdx.graphics.g2d.TextureRegion texture;
	int type;
	float minBound;
	float maxBound;
	float speed;
	boolean vertical;
	boolean reversed;
	boolean horizontalMode;
	private com.a.a.t animationData;
	private com.a.a.o animState;
	private com.a.a.ab skeleton;
	private com.a.a.ae spineState;
	com.badlogic.gdx.math.Rectangle hitBox;
	boolean isBoss;
	/**
	 * A float, so health / maxHealth divides as floating point.
	 */
	float health;
	int maxHealth;
	/**
	 * breakStarted guards the stage 2 and 4 animations and stageThreeStarted guards stage 3;
	 * playStage clears them so that later stages and the rebuild can play.
	 */
	boolean breakStarted;
	boolean stageThreeStarted;

	/**
	 * health is multiplied by 10, so an argument of 4 allows 40 overlapping frames; the integer
	 * speed is divided by 7, so 14 becomes 2.0.
	 */
	public MovingPlatform(float startScale, int speed, Body anchorBody,
			Body body, boolean vertical, int type, boolean horizontalMode,
			boolean isBoss, int health) {
		this.body = body;
		this.startScale = startScale;
		this.anchorBody = anchorBody;
		width = 156;
		height = 52;
		texture = GameAssets.INSTANCE.woodenLogRegion;
		this.type = type;
		this.horizontalMode = horizontalMode;
		this.isBoss = isBoss;
		this.health = health * 10;
		this.maxHealth = health * 10;

		// Only breakable platforms get skeleton objects and the "broken" listener; every use of
		// them in update, draw and playStage is gated by isBoss.
		if (this.isBoss) {
			spineState = new com.a.a.ae();
			skeleton = new com.a.a.ab(GameAssets.INSTANCE.breakableSkeleton);
			skeleton.a(0);
			skeleton.b(-200);
			skeleton.a();
			animationData = new com.a.a.t(GameAssets.INSTANCE.breakableSkeleton);
			animState = new com.a.a.o(animationData);
			skeleton.a((com.a.a.af) (GameAssets.INSTANCE.breakableSkeleton.a().c()));
			com.a.a.y event = GameAssets.INSTANCE.breakableSkeleton.e("broken");
			animState.a(new PlatformEventListener(this, event));
		}

		// Bounds lie 64 × startScale / 100 on each side of the starting coordinate, with minBound
		// the larger: startScale 2 at a start of 5 gives 6.28 and 3.72, and horizontal bounds
		// pulled in by 0.8 give 5.48 and 4.52.
		if (vertical) {
			minBound = body.b().e + (64 * startScale) / 100;
			maxBound = body.b().e - (64 * startScale) / 100;
		} else {
			minBound = body.b().d + (64 * startScale) / 100 - 0.8f;
			maxBound = body.b().d - (64 * startScale) / 100 + 0.8f;
		}

		this.speed = ((float) speed) / 7f;
		this.vertical = vertical;

		if (this.isBoss) {
			this.hitBox = new com.badlogic.gdx.math.Rectangle(body.b().d * 100 - 78,
					body.b().e * 100 - 26, 156, 52);
			this.playStage(1);
		}

	}

	/**
	 * Stage 3 clears breakStarted so that stage 4 can still play after stage 2 has set it; stage 5
	 * clears both flags so the whole sequence can repeat.
	 */
	private void playStage(int stage) {

		switch (stage) {
		case 1:

			animState.a();
			skeleton.b();

			animState.a("stage1loop", true);
			animState.b(1);
			break;
		case 2:
			if (!breakStarted) {
				animState.a();
				skeleton.b();

				animState.a("stage1break", false, 2f);
				animState.b(0.5f);
				animState.a("stage2loop", true, 0);
				animState.b(1.5f);
				breakStarted = true;
			}
			break;
		case 3:
			if (!stageThreeStarted) {
				animState.a();
				skeleton.b();

				animState.a("stage2break", false, 2f);
				animState.b(0.5f);
				animState.a("stage3loop", true, 0);
				animState.b(1.5f);
				stageThreeStarted = true;
				breakStarted = false;
			}
			break;
		case 4:
			if (!breakStarted) {
				animState.a();
				skeleton.b();

				animState.a("fullbreak", false);
				animState.b(1);
				breakStarted = true;

			}
			break;
		case 5:

			animState.a();
			skeleton.b();

			animState.a("rebuild", false, 2f);
			animState.b(0.5f);
			animState.a("stage1loop", true, 0);
			animState.b(1.5f);
			this.stageThreeStarted = false;
			breakStarted = false;
			break;
		}

	}

	public com.badlogic.gdx.math.Vector2 getPosition() {
		return new com.badlogic.gdx.math.Vector2(body.b().d * 100, body.b().e * 100);
	}

	public void update(float delta) {

		if (body != null) {

			if (!horizontalMode && !isBoss) {
				// The value passed to body.b is negative until the coordinate falls below
				// maxBound, which sets reversed, and positive until it rises above minBound, so
				// its sign switches at the two bounds.
				if (!reversed) {
					if (vertical) {
						body.b(0, -speed);
					} else {
						body.b(-speed, 0);
					}

				} else {
					if (vertical)
						body.b(0, speed);
					else
						body.b(speed, 0);
				}

				if (vertical) {
					if (body.b().e > minBound) {
						reversed = false;
					}
					if (body.b().e < maxBound) {
						reversed = true;
					}
				} else {
					if (body.b().d > minBound) {
						reversed = false;
					}
					if (body.b().d < maxBound) {
						reversed = true;
					}
				}
			} else if (horizontalMode && !isBoss) {
				// The midpoint of the bounds equals the starting coordinate, so the first argument
				// stays fixed while the current e value is kept.
				body.a((minBound + maxBound) / 2f, body.b().e);
			} else {

				if (isBoss && !horizontalMode) {

					// After the broken event the countdown runs from 100; 101 updates later it
					// goes below zero, the body returns to recoilY, health refills and the rebuild
					// stage plays.
					if (recoilActive) {
						recoilTimer--;

						if (recoilTimer < 0) {

							body.a(body.b().d, recoilY);
							recoilActive = false;
							health = maxHealth;

							playStage(5);
						}
					}

					// Health drops each frame the hit box overlaps these bounds
					if (GameLevel.coinBounds.overlaps(hitBox)) {
						health--;

						// With health 40, the ratio drops below 0.8 at health 31 (0.775) and below
						// 0.4 at 15 (0.375); the stage flags keep each break animation from
						// restarting on later frames.
						if ((health / maxHealth) < 0.8
								&& (health / maxHealth) > 0.4) {
							playStage(2);
						} else if ((health / maxHealth) < 0.4 && health > 0) {
							playStage(3);
						} else if (health < 0) {
							playStage(4);
						}

					}

				}
			}
		}

		// New coordinates reach the skeleton only while the e value is above zero, so during the
		// drop to -3 it receives none.
		if (isBoss) {
			animState.a(delta);
			animState.a(skeleton);
			skeleton.a();
			if (skeleton != null) {
				if (body != null && !isBoss) {
					skeleton.a(this.body.b().d * 100);
					skeleton.b(this.body.b().e * 100);

				} else if (body != null && isBoss && body.b().e > 0) {
					skeleton.a(this.body.b().d * 100);
					skeleton.b(this.body.b().e * 100 - 10);

				}
			}
		}

	}

	public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch spineBatch) {

		if (isBoss) {
			// The hit box becomes width × (height + 20), 156 × 72 by default, anchored at the
			// scaled position minus half the width and height.
			hitBox.set(body.b().d * 100 - width / 2, body.b().e * 100
					- height / 2, width, height + 20);
		}

		batch.begin();

		// The texture is drawn only when the scaled position lies within backgroundBounds widened
		// by 100 on x and 50 on y, and it is stretched to 176 × 102 with the default size.
		if (!isBoss && body.b().d * 100 + 100 > GameLevel.backgroundBounds.x
				&& body.b().d * 100 - 100 <= GameLevel.backgroundBounds.x
						+ GameLevel.backgroundBounds.width
				&& body.b().e * 100 + 50 > GameLevel.backgroundBounds.y
				&& body.b().e * 100 - 50 <= GameLevel.backgroundBounds.y
						+ GameLevel.backgroundBounds.height) {

			batch.draw(
					texture,
					body.b().d * 100 - width / 2,
					body.b().e * 100 - height / 1.3f,
					width + 20,
					height + 50);

		}

		batch.end();

		if (isBoss) {
			spineBatch.begin();
			spineState.a(spineBatch, skeleton);
			spineBatch.end();
		}
	}

	public Body getBody() {
		return body;
	}

	public int getType() {
		return type;
	}
}
