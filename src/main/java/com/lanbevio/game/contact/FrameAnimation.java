/*
 * Returns the texture frame at the stored index of its frame array.
 */
package com.lanbevio.game.contact;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class FrameAnimation {

    private TextureRegion[] frames;
    private int frameIndex;

    public final TextureRegion currentFrame() {
        return frames[frameIndex];
    }
}
