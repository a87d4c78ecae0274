package com.lanbevio.game.contact;

import com.badlogic.gdx.graphics.g2d.ab;

public final class FrameAnimation {

    private ab[] frames;
    private int frameIndex;

    /**
     * No bounds check; frameIndex must stay within frames.
     */
    public final ab currentFrame() {
        return frames[frameIndex];
    }
}
