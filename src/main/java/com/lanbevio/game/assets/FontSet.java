package com.lanbevio.game.assets;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.p;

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
    public final b smallFont;
    /**
     * Bitmap font at its normal scale.
     */
    public final b mediumFont;
    /**
     * Bitmap font scaled to 1.2.
     */
    public final b largeFont;

    /**
     * Loads the fonts and sets their scale and filtering.
     *
     * @param listener GameAssets that loaded this class
     */
    public FontSet(GameAssets listener) {
        this.listener = listener;

        // Each size loads its own copy of the font, because scale belongs to the font object and a
        // shared one would make all three the same size.
        smallFont = new b(g.e.b("images/font.fnt"), false);
        mediumFont = new b(g.e.b("images/font.fnt"), false);
        largeFont = new b(g.e.b("images/font.fnt"), false);

        smallFont.b(0.8f);
        mediumFont.b(1f);
        largeFont.b(1.2f);

        // Linear filtering keeps the scaled glyphs smooth instead of blocky.
        smallFont.a().h().a(p.Linear, p.Linear);
        mediumFont.a().h().a(p.Linear, p.Linear);
        largeFont.a().h().a(p.Linear, p.Linear);
    }
}
