/*
 * Keeps the ScreenManager passed to its constructor in a package-private field.
 */
package com.lanbevio.game.actor;

import com.lanbevio.game.contact.ScreenManager;

public final class SceneHolder {
	ScreenManager screen;
	public SceneHolder(ScreenManager scene) {
		this.screen = scene;
		
	}
}
