package com.lanbevio.game.dialog;

import com.lanbevio.game.contact.ScreenManager;
import com.lanbevio.game.level.BaseScreen;

/**
 * The default overlay: no dialog is open, so it draws and does nothing.
 */
public final class SelectDialog extends BaseScreen {

    public SelectDialog(ScreenManager manager) {
        // Built like any screen, with its own three cameras.
        super(manager);
    }

    @Override
    public final void render() {
    }

    @Override
    public final void update(float delta) {
    }

    /**
     * Nothing is held here, so nothing needs releasing.
     */
    @Override
    public final void dispose() {
    }
}
