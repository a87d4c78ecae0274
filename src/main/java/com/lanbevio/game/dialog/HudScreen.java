/*
 * A screen whose render, update and dispose all do nothing, so it draws nothing and owns nothing
 * beyond the cameras that BaseScreen builds.
 */
package com.lanbevio.game.dialog;

import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

/**
 * Screen 9911151. Nothing requests it; it draws and does nothing.
 */
public final class HudScreen extends BaseScreen {

    public HudScreen(ScreenManager manager) {
        super(manager);
    }

    @Override
    public final void render() {
    }

    @Override
    public final void update(float delta) {
    }

    @Override
    public final void dispose() {
    }
}
