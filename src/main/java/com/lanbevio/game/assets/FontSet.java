package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.TextureFilter;

/**
 * A set of bitmap fonts loaded from images/font.fnt at three scales.
 */
public final class FontSet {

    /**
     * GameAssets that loaded this class.
     */
    final GameAssets listener;

    /**
     * Bitmap font scaled to 0.8.
     */
    public final BitmapFont smallFont;
    /**
     * Bitmap font at its normal scale.
     */
    public final BitmapFont mediumFont;
    /**
     * Bitmap font scaled to 1.2.
     */
    public final BitmapFont largeFont;

    /**
     * Loads the fonts and sets their scale and filtering.
     *
     * @param listener GameAssets that loaded this class
     */
    public FontSet(GameAssets listener) {
        this.listener = listener;

        // Each size loads its own copy of the font, because scale belongs to the font object and a
        // shared one would make all three the same size.
        smallFont = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);
        mediumFont = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);
        largeFont = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);

        smallFont.setScale(0.8f);
        mediumFont.setScale(1f);
        largeFont.setScale(1.2f);

        // Linear filtering keeps the scaled glyphs smooth instead of blocky.
        smallFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        mediumFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        largeFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }
}
