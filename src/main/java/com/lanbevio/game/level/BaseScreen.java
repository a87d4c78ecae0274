package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.contact.BoundedCamera;
import com.lanbevio.game.contact.ScreenManager;

/**
 * Base of every screen and overlay. Each one gets its own cameras over the 800x480 virtual
 * viewport, so a dialog that moves its camera leaves the screen underneath where it was.
 */
public abstract class BaseScreen {

    protected final ScreenManager screenManager;
    protected final GameApp game;
    /**
     * app starts as the same object as game; only app can be reassigned.
     */
    protected GameApp app;
    protected final SpriteBatch batch;
    protected final PolygonSpriteBatch skeletonBatch;
    protected final BoundedCamera camera;
    protected final OrthographicCamera guiCamera;
    protected final OrthographicCamera cameraBox;

    public BaseScreen(ScreenManager screenManager) {
        this.screenManager = screenManager;
        game = screenManager.getGame();
        app = game;
        batch = game.getBatch();
        skeletonBatch = game.getUiBatch();
        camera = new BoundedCamera();
        // With false, y points up from an origin at the bottom left. Each camera spans the fixed
        // 800x480 view whatever the device size.
        camera.setToOrtho(false, 800, 480);
        guiCamera = new OrthographicCamera();
        guiCamera.setToOrtho(false, 800, 480);
        cameraBox = new OrthographicCamera();
        cameraBox.setToOrtho(false, 800, 480);
    }

    public abstract void render();

    public abstract void update(float delta);

    public abstract void dispose();
}
