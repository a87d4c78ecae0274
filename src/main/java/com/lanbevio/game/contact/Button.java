/*
 * Draws a textured button, with an optional label, and detects taps on it by unprojecting the
 * shared touch position through its camera into the same coordinates as its centre x, y and size.
 * Each update latches pressed when a fresh touch lands inside the box. Depending on scalesOnPress,
 * it then either swaps to the pressed texture while held or grows its scale slightly. Callers poll
 * isPressed and reset it with clearPressed.
 */
package com.lanbevio.game.contact;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.GameAssets;

public final class Button {

    private TextureRegion normalTexture;
    float scale;
    private String label;
    private boolean pressed;
    float pulseStep;
    private float width;
    private float height;
    private float x;
    private float y;
    /**
     * Scratch vector reused on every update for the unprojected touch point.
     */
    Vector3 bounds;
    float pulseMax;
    private float labelOffsetX;
    private float labelOffsetY;
    private OrthographicCamera camera;
    private TextureRegion pressedTexture;
    boolean pulsing;
    int drawScale;
    boolean scalesOnPress;
    BitmapFont font;
    private TextureRegion currentTexture;
    boolean pulseUp;

    // creates textured buttons of given dimensions and cameras
    public Button(TextureRegion normalTexture, float x, OrthographicCamera camera) {
        // Uses a fixed 120 by 120 size, the same texture for both states, scale feedback instead
        // of a texture swap, and a y of -100 until setPosition moves it.
        drawScale = 1;
        this.normalTexture = normalTexture;
        currentTexture = normalTexture;
        pressedTexture = normalTexture;
        this.x = x;
        y = -100;
        this.camera = camera;
        scalesOnPress = true;
        width = 120;
        height = 120;
        bounds = new Vector3();
        scale = 1.0f;
        font = GameAssets.INSTANCE.screenAssets.smallFont;
    }

	// creates textured buttons of given dimensions and cameras
    public Button(TextureRegion normalTexture, TextureRegion pressedTexture, float x, float y, float width, float height, OrthographicCamera camera) {
        drawScale = 1;
        this.normalTexture = normalTexture;
        currentTexture = normalTexture;
        this.pressedTexture = pressedTexture;
        this.x = x;
        this.y = y;
        this.camera = camera;
        this.width = width;
        this.height = height;
        bounds = new Vector3();
        scalesOnPress = false;
        scale = 1.0f;
        font = GameAssets.INSTANCE.screenAssets.smallFont;
    }

    /**
     * Also fixes the label's vertical offset at 10 above the centre.
     */
    public final void setLabelX(float x) {
        this.labelOffsetX = x;
        this.labelOffsetY = 10;
    }

    public final void setPosition(float xPos, float yPos) {
        x = xPos;
        y = yPos;
    }

	/* draws the buttons with their respective labels with
    /* color and textures on the buttons
     */

    public final void draw(SpriteBatch batch) {
        // Begins and ends the batch itself, so it must be called while the batch is not already
        // drawing.
        batch.begin();
        // Drawn around its centre with the origin in the middle; drawScale multiplies only the
        // horizontal scale.
        batch.draw(currentTexture, x - width / 2, y - height / 2, width / 2, height / 2, width, height, drawScale * scale, scale, 0);
        if (label != null) {
            font.draw(batch, label, x + labelOffsetX, y + labelOffsetY);
        }
        batch.end();
    }

    public final boolean isPressed() {
        return pressed;
    }

    public final void clearPressed() {
        pressed = false;
    }

	/* updates the button i.e scales the button and the texture behind to increase and decrease the button size
	 */

    public final void update() {
        bounds.set(TouchInput.x, TouchInput.y, 0);
        camera.unproject(bounds);
        // Pulsing grows the scale by pulseStep until it exceeds pulseMax, then shrinks it until it
        // reaches 1 or below. For example, a step of 0.02 and a max of 1.1 swing the scale between
        // about 1 and just over 1.1.
        if (pulsing) {
            if (scale <= 1) {
                pulseUp = true;
            } else if (scale > pulseMax) {
                pulseUp = false;
            }
            if (pulseUp) {
                scale += pulseStep;
            } else {
                scale -= pulseStep;
            }
        }
        // The hit box excludes its edges, and pressed stays true until clearPressed, so one tap is
        // reported on every later poll.
        if (TouchInput.isJustTouched() && bounds.x > (x - width / 2) && bounds.x < (x + width / 2) && bounds.y > (y - height / 2) && bounds.y < (y + height / 2)) {
            Audio.applyVolume(GameAssets.INSTANCE.clickSound);
            pressed = true;
        }
        if (!scalesOnPress) {
            if (TouchInput.isTouched() && bounds.x > (x - width / 2) && bounds.x < (x + width / 2) && bounds.y > (y - height / 2) && bounds.y < (y + height / 2)) {
                currentTexture = pressedTexture;
                scale = 1;
            } else {
                currentTexture = normalTexture;
            }
        } else {
            // While held, the scale grows 0.02 per update until it is at least 1.05 (1.00, 1.02,
            // 1.04, 1.06), and it shrinks back in 0.02 steps once released.
            if (TouchInput.isTouched() && bounds.x > (x - width / 2) && bounds.x < (x + width / 2) && bounds.y > (y - height / 2) && bounds.y < (y + height / 2)) {
                if (scale < 1.05f) {
                    scale += 0.02f;
                }
            } else {
                if (scale > 1.0f) {
                    scale -= 0.02f;
                }
            }

        }
    }
}
