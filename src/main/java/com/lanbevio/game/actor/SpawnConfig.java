/*
 * Holds the settings for one spawn: position, size, flip flags, delay, interval and loop, plus an
 * active flag that starts false and changes only through setActive.
 */
package com.lanbevio.game.actor;

public final class SpawnConfig {

	com.badlogic.gdx.math.Vector2 position;
	int sizeX;
	int sizeY;
	boolean active;
	boolean flipX;
	boolean flipY;
	int delay;
	int interval;
	boolean loop;

	/**
	 * The parameter order differs from the field order, with loop before interval and interval
	 * before delay, so callers must follow this signature.
	 */
	public SpawnConfig(com.badlogic.gdx.math.Vector2 position, int sizeX, int sizeY, boolean flipX,
			boolean flipY, boolean loop, int interval, int delay) {
		super();

		this.flipX = flipX;
		this.position = position;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.flipY = flipY;
		this.delay = delay;
		this.interval = interval;
		this.loop = loop;
	}

	/**
	 * Returns the stored vector itself, so changes made through it alter this config.
	 */
	public com.badlogic.gdx.math.Vector2 getPosition() {
		return position;
	}

	/**
	 * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed.
	 */
	public void setActive(Boolean active) {
		this.active = active;
	}

	public int getWidth() {
		return sizeX;
	}

	public int getHeight() {
		return sizeY;
	}

	public int getDelay() {
		return delay;
	}

	public int getInterval() {
		return interval;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isLoop() {
		return loop;
	}

	public boolean isFlipX() {
		return flipX;
	}

	public boolean isFlipY() {
		return flipY;
	}
	
}
